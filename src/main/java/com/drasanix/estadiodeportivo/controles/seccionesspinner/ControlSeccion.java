/*
 * Compound view that inflates a caller's layout into itself and writes a section name into
 * tvNombreSeccion; AdapterSpinnerSeccion uses it for each spinner row.
 */
package com.drasanix.estadiodeportivo.controles.seccionesspinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.R;

public class ControlSeccion extends LinearLayout{

	Context context; TextView tv;

	public ControlSeccion(Context context,int resource)
	{
		super(context);
		this.context = context;
		init(resource);
	}

	private void init(int resource)
	{
		LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		li.inflate(resource, this, true);    
		// Looked up once after inflation, so each later setText reuses it.
		tv = (TextView) findViewById(R.id.tvNombreSeccion);
	}

	public void setText(String seccion) {
		tv.setText(seccion);
	}
}
