/*
 * Feeds a ListView with one ControlCampo row per Campo in the given list, building a new row when
 * none is offered for reuse and otherwise rebinding the recycled one. The row count is taken
 * straight from the stored list.
 */
package com.drasanix.estadiodeportivo.controles;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.drasanix.estadiodeportivo.modelo.Campo;

import java.util.List;

public class AdapterListViewCampo extends ArrayAdapter<Campo> {

    List<Campo> lstCampo;
    Context context;
    int resource;

    public AdapterListViewCampo (Context context, int resource,
                                   List<Campo> lstCampo) {

        super(context, resource, lstCampo);
        this.lstCampo = lstCampo;
        this.context = context;
        this.resource = resource;
    }

    public int getCount() {
        return lstCampo.size();
    }

    public Campo getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * A recycled view is cast to ControlCampo, so this relies on the list only handing back rows
     * this adapter created. New and recycled rows alike are then bound to the Campo at this
     * position.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        ControlCampo controlCampo = null;
        Campo campo = lstCampo.get(position);

        if (convertView == null) {

            controlCampo = new ControlCampo(context, this.resource);

        } else {
            controlCampo = (ControlCampo) convertView;
        }
        controlCampo.setCampo(campo);

        return controlCampo;

    }
}
