/*
 * Adapts a standings list to ListView rows of ControlClasificacion, with position 0 kept for a
 * column header. Each data position p shows entry p-1 of the list. setClasificacion also receives
 * the position, because the header and the background colours depend on it.
 */
package com.drasanix.estadiodeportivo.controles.clasificacion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.drasanix.estadiodeportivo.modelo.Clasificacion;

import java.util.List;

public class AdapterListViewClasificacion extends ArrayAdapter<Clasificacion> {

    List<Clasificacion> lstClasificacion;
    Context context;
    int resource;

    public AdapterListViewClasificacion(Context context, int resource,
                                        List<Clasificacion> lstClasificacion) {

        super(context, resource, lstClasificacion);

        this.lstClasificacion = lstClasificacion;
        // Appends a blank Clasificacion to the caller's own list, which is also the list handed to
        // ArrayAdapter. With n teams the list then holds n+1 entries.
        this.lstClasificacion.add(new Clasificacion());
        this.context = context;
        this.resource = resource;
    }

    public int getCount() {
        // The extra 1 is the header row. With n teams getCount reports n+2, and the last row shows
        // the blank entry appended in the constructor.
        return lstClasificacion.size() + 1;
    }

    public Clasificacion getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ControlClasificacion controlClasificacion = null;
        Clasificacion c = null;

        // La posicion 0 es la cabecera
        if (position > 0)
            c = lstClasificacion.get(position - 1);

        if (convertView == null) {

            controlClasificacion = new ControlClasificacion(context, this.resource);

        } else {
            controlClasificacion = (ControlClasificacion) convertView;
        }
        controlClasificacion.setClasificacion(c, position);

        return controlClasificacion;

    }
}
