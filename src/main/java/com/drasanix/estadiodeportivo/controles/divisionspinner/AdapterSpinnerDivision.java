package com.drasanix.estadiodeportivo.controles.divisionspinner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drasanix.estadiodeportivo.modelo.Division;

import java.util.List;

/*
 Clase adaptador creada para pintar los items del Spinner de Division.
 */
public class AdapterSpinnerDivision extends BaseAdapter{

    /*
    Variable que contiene la lista de objetos modelo Division.
     */
    List<Division> lstDivision;
    /*
    Contexto al que enviará el control que pinta los datos.
     */
    Context context;
    /*
    Carga el layout al que se le van a cargar los datos.
     */
    int resource;

    /*
    Lee la lista de datos y los guarda en variable local lstDivision, al igual que el resto
     recibidos por parámetro.
     */
    public AdapterSpinnerDivision(Context context, int resource, List<Division> lstDivision){
        // The list is kept by reference, not copied, so later changes to it show up in getCount
        // once the spinner redraws.
        this.lstDivision = lstDivision;
        this.context = context;
        this.resource = resource;
    }

    @Override
    /*
        Devuelve el nº de objetos de la lista.
     */
    public int getCount() {
        // A null list throws here; an empty list gives a spinner with no items.
        return this.lstDivision.size();
    }

    @Override
    /*
        No implementado.
     */
    public Division getItem(int position) {
        // Callers that read the selection through getItem get null and must index lstDivision
        // themselves.
        return null;
    }

    @Override
    /*
        No implementado.
     */
    public long getItemId(int position) {
        return 0;
    }

    @Override
    /*
        Devuelve el control que se inserta en el botón principal. Recibe la posición del array de
        datos
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        /*
            Division dentro de la lista de resultado.
         */
        Division division = this.lstDivision.get(position);

        /*
        Instancia de lo que dibujará en pantalla.
         */
        ControlDivision control;

        /*
        Si no es reciclado se instancia una nueva.
         */
        if (convertView == null) {
            // Every item is built from the same resource, so a recycled view can be cast back to
            // ControlDivision without a check.
            control = new ControlDivision(context, resource);
        } else {
            /*
            Si si es reciclado, se recoge.
             */
            control = (ControlDivision) convertView;
        }
        /*
        Se rellena el control con la division.
         */
        control.setDivision(division);
        return control;
    }
}
