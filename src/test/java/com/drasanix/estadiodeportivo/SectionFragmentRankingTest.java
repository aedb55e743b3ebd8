/*
 * Tests the Ranking tab inside Resultados, which holds a two-page pager: top scorers at position 0
 * and goalkeepers at position 1. The helpers run in order: abrirRanking opens the tab, pagina
 * polls until the chosen page has its view, and lista waits until every adapter row is laid out as
 * a child. Because of that wait, getChildAt(i) matches adapter position i. The tests cover
 * ordering and photos from the stub server, the empty-list retry while the division spinner is
 * disabled, and the header, player and closing rows of AdapterListViewRanking built directly.
 */
package com.drasanix.estadiodeportivo;

import static com.drasanix.estadiodeportivo.SectionFragmentClasificacionTest.color;
import static com.drasanix.estadiodeportivo.SectionFragmentClasificacionTest.fondo;
import static com.drasanix.estadiodeportivo.SectionFragmentClasificacionTest.menuConDivisiones;
import static com.drasanix.estadiodeportivo.SectionFragmentClasificacionTest.servidorVacio;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.controles.ranking.AdapterListViewRanking;
import com.drasanix.estadiodeportivo.modelo.Ranking;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SectionFragmentRankingTest extends PruebaApp {

    /** Abre Resultados desde el cajón y pulsa la pestaña Ranking. */
    private static void abrirRanking(MainMenuActivity menu) throws Exception {
        menu.findViewById(R.id.option_resultados).performClick();
        esperar(() -> menu.findViewById(R.id.sliding_tabs) != null);
        ViewGroup tira = (ViewGroup) ((ViewGroup) menu.findViewById(R.id.sliding_tabs)).getChildAt(0);
        esperar(() -> tira.getChildCount() == 3);
        assertEquals("Ranking", ((TextView) tira.getChildAt(2)).getText());
        tira.getChildAt(2).performClick();
    }

    /** La página 0 (goleadores) o 1 (porteros) del ranking, cuando ya tiene su vista. */
    private static View pagina(MainMenuActivity menu, int posicion) throws Exception {
        // A one-element array lets the polling lambda hand back the view it finds.
        final View[] vista = new View[1];
        esperar(() -> {
            Fragment tabs = menu.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            for (Fragment f : tabs.getChildFragmentManager().getFragments())
                if (f instanceof SectionFragmentRanking && f.getView() != null
                        && ((ViewPager) f.getView()).getChildCount() == 2) {
                    ViewPager pager = (ViewPager) f.getView();
                    vista[0] = ((Fragment) pager.getAdapter().instantiateItem(pager, posicion)).getView();
                }
            return vista[0] != null;
        });
        return vista[0];
    }

    private static ListView lista(View pagina) throws Exception {
        ListView lv = (ListView) pagina.findViewById(R.id.lvJugadores);
        // Waiting until the child count equals the adapter count ensures every row, including the
        // closing one, is on screen before tests index children.
        esperar(() -> lv.getAdapter() != null && lv.getChildCount() == lv.getAdapter().getCount());
        return lv;
    }

    @Test
    public void rankingMuestraGoleadoresEnOrdenDePuestoConFotoYPorteros() throws Exception {
        MainMenuActivity menu = menuConDivisiones();
        abrirRanking(menu);
        ListView goleadores = lista(pagina(menu, 0));
        // Three scorers sit between the header and the closing row, giving 1 + 3 + 1 = 5.
        assertEquals(5, goleadores.getAdapter().getCount());
        assertEquals("JUGADOR", texto(goleadores.getChildAt(0), R.id.tvNombre));
        // El servidor los manda fuera de orden: Javi Romero (2), Dani Cuesta (1), Luis Prado (3)
        String[] nombres = {"Dani Cuesta", "Javi Romero", "Luis Prado"};
        // The expected order follows position, not arrival order, so the list must be sorted
        // before display.
        String[] goles = {"4", "3", "2"};
        for (int i = 0; i < 3; i++) {
            assertEquals(nombres[i], texto(goleadores.getChildAt(i + 1), R.id.tvNombre));
            assertEquals(goles[i], texto(goleadores.getChildAt(i + 1), R.id.tvGoles));
        }
        ImageView foto = (ImageView) goleadores.getChildAt(1).findViewById(R.id.imgJugador);
        // jugador.png es un triángulo verde (0xff006600) sobre blanco
        esperar(() -> ((BitmapDrawable) foto.getDrawable()).getBitmap().getPixel(32, 50) == 0xff006600);

        ListView porteros = lista(pagina(menu, 1));
        // Two goalkeepers give 1 + 2 + 1 = 4 rows.
        assertEquals(4, porteros.getAdapter().getCount());
        assertEquals("Pablo Moreno", texto(porteros.getChildAt(1), R.id.tvNombre));
        // The goalkeeper coefficient appears with a comma as decimal separator.
        assertEquals("0,50", texto(porteros.getChildAt(1), R.id.tvGoles));
        assertEquals("Rubén Ortiz", texto(porteros.getChildAt(2), R.id.tvNombre));
    }

    @Test
    public void listaVaciaOfreceReintentarYBloqueaElSpinnerMientrasDescarga() throws Exception {
        MainMenuActivity menu = menuConDivisiones();
        // While this server is running, the first download finds no players and the page shows the
        // empty-list notice.
        HttpServer vacio = servidorVacio();
        abrirRanking(menu);
        View pagina = pagina(menu, 0);
        View aviso = pagina.findViewById(R.id.tvLstVacia);
        esperar(() -> aviso.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pagina.findViewById(R.id.lvJugadores).getVisibility());
        vacio.stop(0);

        // Pointing http.proxyPort at the server with data makes the retry receive the five-row
        // ranking.
        System.setProperty("http.proxyPort", String.valueOf(servidor.getPort()));
        View spinner = menu.findViewById(R.id.spDivision);
        aviso.performClick();
        // The spinner is disabled as soon as the retry starts. Once lista has waited for the rows,
        // the notice is gone and the spinner is enabled again.
        assertFalse(spinner.isEnabled());
        assertEquals(5, lista(pagina).getAdapter().getCount());
        assertEquals(View.GONE, aviso.getVisibility());
        assertTrue(spinner.isEnabled());
    }

    @Test
    public void filasDelRankingCabeceraJugadorSinFotoYRegistroVacio() {
        Ranking jugador = new Ranking();
        jugador.setIdDivision(1L);
        jugador.setNombre("Dani Cuesta");
        jugador.setGoles_coeficiente("4");
        List<Ranking> lst = new ArrayList<>();
        lst.add(jugador);
        // A single player yields three rows: header, player and closing row.
        AdapterListViewRanking adapter = new AdapterListViewRanking(RuntimeEnvironment.getApplication(),
                R.layout.list_item_ranking, lst);
        assertEquals(3, adapter.getCount());

        View cabecera = adapter.getView(0, null, null);
        assertEquals("GOLES", texto(cabecera, R.id.tvGoles));
        assertEquals(View.GONE, cabecera.findViewById(R.id.imgJugador).getVisibility());
        assertEquals(color(R.color.fondoTitleRanking), fondo(cabecera, R.id.tvNombre));

        View fila = adapter.getView(1, null, null);
        assertEquals("Dani Cuesta", texto(fila, R.id.tvNombre));
        // A player without a photo keeps the image slot as INVISIBLE rather than GONE, unlike the
        // header.
        assertEquals(View.INVISIBLE, fila.findViewById(R.id.imgJugador).getVisibility());
        assertEquals(color(R.color.fondoRanking), fondo(fila, R.id.tvNombre));
        assertEquals(color(R.color.textColorRanking), ((TextView) fila.findViewById(R.id.tvNombre)).getCurrentTextColor());

        View vacio = adapter.getView(2, null, null);
        // The closing row hides the normal item layout and shows only imgOpta.
        assertEquals(View.GONE, vacio.findViewById(R.id.listItem).getVisibility());
        assertEquals(View.VISIBLE, vacio.findViewById(R.id.imgOpta).getVisibility());
        // Una vista reciclada de otra fila no cambia lo que muestra la posición
        assertEquals("Dani Cuesta", texto(adapter.getView(1, cabecera, null), R.id.tvNombre));

        // Tampoco cuando la lista pide dos veces la cabecera sin vista reciclada
        adapter = new AdapterListViewRanking(RuntimeEnvironment.getApplication(), R.layout.list_item_ranking, lst);
        adapter.getView(0, null, null);
        assertEquals("Dani Cuesta", texto(adapter.getView(1, adapter.getView(0, null, null), null), R.id.tvNombre));
    }
}
