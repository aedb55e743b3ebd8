/*
 * Tests the spinner rows: ControlDivision shows a division's name, and AdapterSpinnerSeccion lists
 * each section name from Secciones.getLst() while reusing a row view passed back to it.
 */
package com.drasanix.estadiodeportivo.controles.seccionesspinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.PruebaApp;
import com.drasanix.estadiodeportivo.R;
import com.drasanix.estadiodeportivo.modelo.Division;
import com.drasanix.estadiodeportivo.util.Secciones;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SeccionesSpinnerTest extends PruebaApp {

    @Test
    public void muestraElNombreDeLaDivision() {
        ControlDivision fila = new ControlDivision(RuntimeEnvironment.getApplication(), R.layout.spinner_item_division);
        Division division = new Division();
        division.setNombre("Primera Andaluza");
        fila.setDivision(division);
        assertEquals("Primera Andaluza", ((TextView) fila.findViewById(R.id.tvNombreDivision)).getText().toString());
    }

    @Test
    public void adaptadorDeSeccionesMuestraCadaNombreReutilizandoLaFila() {
        AdapterSpinnerSeccion adapter = new AdapterSpinnerSeccion(RuntimeEnvironment.getApplication(),
                R.layout.spinner_item_seccion, Secciones.getLst());
        // The parent lets the adapter inflate rows with real layout parameters.
        FrameLayout padre = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(Secciones.getLst().size(), adapter.getCount());
        View fila = adapter.getView(1, null, padre);
        assertEquals(Secciones.getLst().get(1), ((TextView) fila.findViewById(R.id.tvNombreSeccion)).getText().toString());
        // Passing a row back as the recycled view must return the same object, refilled with the
        // name for the new position.
        assertSame(fila, adapter.getView(2, fila, padre));
        assertEquals(Secciones.getLst().get(2), ((TextView) fila.findViewById(R.id.tvNombreSeccion)).getText().toString());
    }
}
