/*
 * Spinner adapter that draws each section name in the list as a ControlSeccion inflated from the
 * given layout resource. Row views are recycled: a view passed back in is reused and only its text
 * is replaced.
 */
package com.drasanix.estadiodeportivo.controles.seccionesspinner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drasanix.estadiodeportivo.modelo.Division;

import java.util.List;

public class AdapterSpinnerSeccion extends BaseAdapter{

	List<String> lstSeccion;
	Context context;
	int resource;
	
	public AdapterSpinnerSeccion(Context context,int resource,List<String> lstSeccion){
		this.lstSeccion = lstSeccion;
		this.context = context;
		this.resource = resource;
	}
	
	@Override
	public int getCount() {
		// The list must be non-null; an empty list gives an empty spinner.
		return lstSeccion.size();
	}

	@Override
	public Division getItem(int position) {
		// Returns no item; getView reads the section text straight from lstSeccion.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String seccion = lstSeccion.get(position);
		ControlSeccion control;
        if(convertView == null){
        	control = new ControlSeccion(context,resource);
		}else{
			// Assumes every recycled view was created by this adapter and is a ControlSeccion.
			control = (ControlSeccion) convertView;
		}
        
        control.setText(seccion);
        
        return control;
	}

}
