package com.drasanix.estadiodeportivo.controles.divisionspinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.R;
import com.drasanix.estadiodeportivo.modelo.Division;

/*
 Clase creada para manejar los datos del control mostrado en el botón principal del Spinner de División
 */
public class ControlDivision extends LinearLayout {

    /*
    Division que contiene el control.
     */
    Division division;
    /*
    Contexto en el que se va a encontrar.
     */
    Context context;
    /*
    TextView con el nombre de la división.
     */
    TextView tvNombreDivision;

    /**
     * The resource must contain a TextView with id tvNombreDivision, or setDivision fails on a
     * null field.
     */
    public ControlDivision(Context context, int resource) {
        super(context);
        this.context = context;
        init(resource);
    }

    private void init(int resource) {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this means the inflated layout becomes a child of the LinearLayout, so
        // findViewById below searches it.
        li.inflate(resource, this, true);
        tvNombreDivision = (TextView) findViewById(R.id.tvNombreDivision);
    }

    public Division getDivision() {
        return division;
    }

    public void setDivision(Division division) {
        this.division = division;
        // A null division throws here; a null name is passed straight to setText.
        tvNombreDivision.setText(division.getNombre());
    }
}
