/*
 * Turns a list of Partido into ListView rows grouped by day. The constructor builds its own list
 * in which a header Partido holding only a date comes before each run of matches that share a
 * formatted date, and a trailing null closes the list. getView binds each entry, whether header,
 * match or null, to a ControlPartido, which picks the display mode from the entry itself.
 */
package com.drasanix.estadiodeportivo.controles.campo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.drasanix.estadiodeportivo.modelo.Partido;
import com.drasanix.estadiodeportivo.util.Util;

import java.util.ArrayList;
import java.util.List;

public class AdapterListViewPartido extends ArrayAdapter<Partido> {

    List<Partido> lstPartido;
    Context context;
    int resource;

    public AdapterListViewPartido(Context context, int resource,
                                  List<Partido> lstPartido) {

        super(context, resource, lstPartido);

        // This working list is separate from the one passed in, and getCount and getView read only
        // this one.
        this.lstPartido = new ArrayList<Partido>();
        boolean primeraVez = true;
        Partido pAnt = null;

        for (Partido p : lstPartido) {

            if (primeraVez) {

                pAnt = p;
                Partido pParte = new Partido();
                pParte.setFecha(p.getFecha());
                this.lstPartido.add(pParte);
                this.lstPartido.add(p);
                primeraVez = false;

            } else {

                // Each match is compared only with the previous one, using the dates as formatted
                // by Util.formatearFecha. Matches dated A, A, B give [header A, m1, m2, header B,
                // m3, null], and an A that follows B would get a second header A.
                if (Util.formatearFecha(p.getFecha()).equals(
                        Util.formatearFecha(pAnt.getFecha()))) {
                    this.lstPartido.add(p);
                    pAnt = p;
                } else {
                    Partido pParte = new Partido();
                    pParte.setFecha(p.getFecha());
                    this.lstPartido.add(pParte);
                    this.lstPartido.add(p);
                    pAnt = p;
                }

            }
        }

        // The trailing null is added even for an empty input, which leaves a one-entry list.
        // ControlPartido shows that entry as the row with only the imgOpta image.
        this.lstPartido.add(null);
        this.context = context;
        this.resource = resource;
    }

    public int getCount() {
        return lstPartido.size();
    }

    public Partido getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ControlPartido controlPartido = null;
        Partido p = lstPartido.get(position);

        if (convertView == null) {
            controlPartido = new ControlPartido(context, this.resource);

        } else {

            controlPartido = (ControlPartido) convertView;
        }
        // New and recycled rows alike are bound to this position's entry.
        controlPartido.setPartido(p);

        return controlPartido;
    }

}
