/*
 * Tests the match list adapter and the match row control. The adapter groups matches by calendar
 * day: it inserts a date header before each day and ends with one closing row. filas reduces each
 * row to a label from which parts are visible. The control shows the scoreboard only when both
 * goals are set and otherwise shows the kick-off time.
 */
package com.drasanix.estadiodeportivo.controles.campo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.PruebaApp;
import com.drasanix.estadiodeportivo.R;
import com.drasanix.estadiodeportivo.modelo.Partido;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AdapterListViewPartidoTest extends PruebaApp {

    /**
     * Builds a match with an id, a parsed date and possibly null goals, which are the only fields
     * the adapter and control are checked on here.
     */
    private static Partido partido(long id, String fecha, Integer golesLocal, Integer golesVisitante)
            throws Exception {
        Partido p = new Partido(id);
        p.setFecha(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(fecha));
        p.setGolesLocal(golesLocal);
        p.setGolesVisitante(golesVisitante);
        return p;
    }

    /** Cada fila como "partido", "fecha dd/MM/yyyy" o "cierre", por lo que deja visible. */
    private static List<String> filas(List<Partido> partidos) {
        AdapterListViewPartido adapter = new AdapterListViewPartido(RuntimeEnvironment.getApplication(),
                R.layout.list_item_partido, partidos);
        List<String> filas = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View fila = adapter.getView(i, null, null);
            boolean partido = fila.findViewById(R.id.llControl).getVisibility() == View.VISIBLE;
            TextView fecha = (TextView) fila.findViewById(R.id.tvFecha);
            boolean cierre = fila.findViewById(R.id.imgOpta).getVisibility() == View.VISIBLE;
            if (partido && fecha.getVisibility() != View.VISIBLE && !cierre) {
                filas.add("partido");
            } else if (!partido && fecha.getVisibility() == View.VISIBLE && !cierre) {
                filas.add("fecha " + fecha.getText());
            } else if (!partido && fecha.getVisibility() != View.VISIBLE && cierre) {
                filas.add("cierre");
            } else {
                filas.add("mezcla");
            }
        }
        return filas;
    }

    @Test
    public void unaCabeceraPorDiaYUnaFilaDeCierre() throws Exception {
        // Matches at 00:00 and 23:59 of 10/10 share one header, and 00:00 of 11/10 starts a new
        // one. That gives header, 2 matches, header, match and closing: six rows.
        assertEquals(Arrays.asList("fecha 10/10/2026", "partido", "partido", "fecha 11/10/2026", "partido",
                "cierre"), filas(Arrays.asList(partido(1, "2026-10-10 00:00", 1, 0),
                partido(2, "2026-10-10 23:59", null, null), partido(3, "2026-10-11 00:00", null, null))));
        // An empty list still produces the closing row.
        assertEquals(Arrays.asList("cierre"), filas(new ArrayList<Partido>()));
    }

    @Test
    public void unaFilaRecicladaMuestraLaEntradaDeSuPosicion() throws Exception {
        AdapterListViewPartido adapter = new AdapterListViewPartido(RuntimeEnvironment.getApplication(),
                R.layout.list_item_partido, Arrays.asList(partido(1, "2026-10-10 20:45", 1, 0)));
        // Al medirse, la lista pide la posición 0 dos veces sin vista reciclada
        adapter.getView(0, null, null);
        View cabecera = adapter.getView(0, null, null);
        // With one match the rows are header, match and closing. A header view recycled into
        // position 1 must turn back into a match row showing the score.
        View fila = adapter.getView(1, cabecera, null);
        assertEquals(View.VISIBLE, fila.findViewById(R.id.llControl).getVisibility());
        assertEquals("1", texto(fila, R.id.tvMarcadorLocal));
    }

    @Test
    public void elMarcadorSaleConLosDosGolesYSiFaltaUnoLaHora() throws Exception {
        ControlPartido control = new ControlPartido(RuntimeEnvironment.getApplication(), R.layout.list_item_partido);
        // A 0-0 score counts as present, so zero goals show the scoreboard, not the time.
        control.setPartido(partido(1, "2026-10-10 20:45", 0, 0));
        assertEquals("0", ((TextView) control.findViewById(R.id.tvMarcadorLocal)).getText().toString());
        assertEquals(View.VISIBLE, control.findViewById(R.id.containerMarcador).getVisibility());
        assertEquals(View.GONE, control.findViewById(R.id.tvHora).getVisibility());

        control = new ControlPartido(RuntimeEnvironment.getApplication(), R.layout.list_item_partido);
        // With one goal null the scoreboard hides and the time, formatted HH:mm, is shown instead.
        control.setPartido(partido(2, "2026-10-10 20:45", 2, null));
        assertEquals(View.GONE, control.findViewById(R.id.containerMarcador).getVisibility());
        assertEquals(View.VISIBLE, control.findViewById(R.id.tvHora).getVisibility());
        assertEquals("20:45", ((TextView) control.findViewById(R.id.tvHora)).getText().toString());
    }
}
