/*
 * Compound view that inflates a layout chosen by the caller into itself and shows a Division's
 * name in tvNombreDivision. That layout must contain that TextView, or setDivision fails when it
 * writes the name.
 */
package com.drasanix.estadiodeportivo.controles.seccionesspinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.R;
import com.drasanix.estadiodeportivo.modelo.Division;

public class ControlDivision extends LinearLayout
{
	Context context; TextView tvNombreDivision; Division division;

	public ControlDivision(Context context,int resource)
	{
		super(context);
		this.context = context;
		init(resource);
	}

	private void init(int resource)
	{
		LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot true makes this LinearLayout the parent of the inflated content, which lets
		// findViewById below locate the child.
		li.inflate(resource, this,true);
		
		tvNombreDivision = (TextView) findViewById(R.id.tvNombreDivision);
	}

	public Division getDivision() {
		return division;
	}

	public void setDivision(Division division) {
		this.division = division;
		// division must be non-null, as its name is read at once.
		tvNombreDivision.setText(division.getNombre());
	}
}
