/*
 * Shows one Campo as a list row. The constructor inflates the given layout into this LinearLayout
 * and caches the name TextView, and setCampo then writes the Campo's name into it.
 */
package com.drasanix.estadiodeportivo.controles;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.R;
import com.drasanix.estadiodeportivo.modelo.Campo;

public class ControlCampo extends LinearLayout {
    Context context;

    Campo campo;

    TextView tvNombreCampo;
    TextView tvCampo;

    public ControlCampo (Context context, int resource) {
        super(context);
        this.context = context;
        init(resource);
    }

    private void init(int resource) {

        LayoutInflater layoutInflater =
                (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing this with true attaches the inflated layout as a child of the row, so the
        // findViewById call below searches it.
        layoutInflater.inflate(resource, this, true);

        tvNombreCampo = (TextView) findViewById(R.id.tvNombreCampo);
    }

    public Campo getCampo (){
        return campo;
    }

    /**
     * campo must be non-null, because its name is read at once.
     */
    public void setCampo (Campo campo){
       this.campo = campo;
        tvNombreCampo.setText(campo.getNombre());
    }

}
