/*
 * Test of the results screen. The spinner lists divisions by their stored orden value, the matches
 * page gets the selected division as its idDivision argument, and the tab strip moves the
 * ViewPager. divisionDePartidos searches the child fragments of whatever sits in content_frame for
 * the added SectionFragmentPartidos and reads that argument.
 */
package com.drasanix.estadiodeportivo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.Division;
import com.drasanix.estadiodeportivo.modelo.DivisionDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FragmentResultadosTabsTest extends PruebaApp {

    /**
     * Casts every direct child to TextView, so any other child type throws ClassCastException.
     */
    private static List<String> textos(ViewGroup grupo) {
        List<String> textos = new ArrayList<>();
        for (int i = 0; i < grupo.getChildCount(); i++) {
            textos.add(((TextView) grupo.getChildAt(i)).getText().toString());
        }
        return textos;
    }

    private static long divisionDePartidos(MainMenuActivity actividad) {
        Fragment pestanas = actividad.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        for (Fragment f : pestanas.getChildFragmentManager().getFragments()) {
            // isAdded skips fragments that are still listed by the manager but not attached.
            if (f instanceof SectionFragmentPartidos && f.isAdded()) {
                return f.getArguments().getLong("idDivision");
            }
        }
        // Reached only when no attached matches page exists, which fails the test.
        throw new AssertionError("Sin página de partidos");
    }

    @Test
    public void lasDivisionesVanPorOrdenYUnaPestanaCambiaLaPagina() throws Exception {
        MainMenuActivity actividad = Robolectric.buildActivity(MainMenuActivity.class,
                new Intent().putExtra("vengoDeTutorial", false)).setup().get();
        // esperarTareas drains the serial AsyncTask queue, so the divisions download has stored
        // both rows before division 1 is edited.
        esperarTareas();
        // La división 1 pasa detrás de la 2
        DivisionDao dao = App.instance.getDaoDivision();
        Division primera = dao.load(1L);
        // Giving division 1 orden 3 must place it after division 2. The spinner then lists Segunda
        // Provincial first, and the matches page opens on division 2.
        primera.setOrden(3);
        dao.update(primera);
        actividad.findViewById(R.id.option_resultados).performClick();
        // Idling runs the queued fragment transaction so the spinner and pages exist.
        shadowOf(Looper.getMainLooper()).idle();

        Spinner spDivision = (Spinner) actividad.findViewById(R.id.spDivision);
        List<String> divisiones = new ArrayList<>();
        for (int i = 0; i < spDivision.getCount(); i++) {
            divisiones.add(((TextView) spDivision.getAdapter().getView(i, null, spDivision)
                    .findViewById(R.id.tvNombreDivision)).getText().toString());
        }
        assertEquals(Arrays.asList("Segunda Provincial", "Primera Provincial"), divisiones);
        assertEquals(2L, divisionDePartidos(actividad));

        // The tab strip holds one inner container whose children are the tab labels.
        ViewGroup tira = (ViewGroup) ((ViewGroup) actividad.findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertEquals(Arrays.asList("Partidos", "Clasificación", "Ranking"), textos(tira));

        // Index 1 is now Primera Provincial, id 1, so the matches page must be rebuilt with
        // idDivision 1.
        spDivision.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1L, divisionDePartidos(actividad));

        // Tapping the third label, Ranking, selects pager page 2.
        tira.getChildAt(2).performClick();
        assertEquals(2, ((ViewPager) actividad.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
