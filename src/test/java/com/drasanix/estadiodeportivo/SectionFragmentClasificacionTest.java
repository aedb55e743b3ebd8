/*
 * Tests of the league table. They cover the live table under Results, with position colours and a
 * refresh that keeps the old list when the server fails, the empty-list notice that retries on a
 * tap, and AdapterListViewClasificacion driven directly. servidorVacio moves http.proxyPort to a
 * second local server. A test that uses it must point the port back at servidor before the next
 * download; prepararServidor resets it before every test.
 */
package com.drasanix.estadiodeportivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.controles.clasificacion.AdapterListViewClasificacion;
import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.Clasificacion;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SectionFragmentClasificacionTest extends PruebaApp {

    /** MainMenuActivity arrancada, con sus descargas (las divisiones) ya terminadas. */
    static MainMenuActivity menuConDivisiones() throws Exception {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainMenuActivity.class)
                        .putExtra("vengoDeTutorial", true)).setup().get();
        // Drains the AsyncTask queue. The count of 2 proves the divisions download finished and
        // stored both rows.
        esperarTareas();
        assertEquals(2, App.instance.getDaoDivision().count());
        return menu;
    }

    /** Un servidor que a todo responde 200 con una lista vacía; el proxy pasa a él. */
    static HttpServer servidorVacio() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer vacio = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        vacio.createContext("/", ex -> {
            // Every request gets the same body with an empty lstDTO array. The headers carry the
            // exact length before the body is written, and close ends each exchange.
            byte[] cuerpo = "{\"lstDTO\":[]}".getBytes("UTF-8");
            ex.sendResponseHeaders(200, cuerpo.length);
            ex.getResponseBody().write(cuerpo);
            ex.close();
        });
        vacio.start();
        System.setProperty("http.proxyPort", String.valueOf(vacio.getAddress().getPort()));
        return vacio;
    }

    static int fondo(View fila, int id) {
        // Throws ClassCastException if the view's background is not a plain ColorDrawable.
        return ((ColorDrawable) fila.findViewById(id).getBackground()).getColor();
    }

    static int color(int id) {
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    /** Lo que hace el gesto de tirar hacia abajo, y espera a que termine la descarga. */
    private static void deslizar(SwipeRefreshLayout swipe) throws Exception {
        oyenteDeRefresco(swipe).onRefresh();
        // The wait ends when the refreshing flag clears, whether the download succeeded or failed.
        esperar(() -> !swipe.isRefreshing());
    }

    private static ListView lista(MainMenuActivity menu) throws Exception {
        esperar(() -> {
            ListView lv = (ListView) menu.findViewById(R.id.lvClasificacion);
            // Waits for the view, its adapter and at least one laid-out row.
            return lv != null && lv.getAdapter() != null && lv.getChildCount() > 0;
        });
        return (ListView) menu.findViewById(R.id.lvClasificacion);
    }

    @Test
    public void resultadosMuestraLaClasificacionConColoresYSeRefrescaSinPerderlaSiFalla() throws Exception {
        MainMenuActivity menu = menuConDivisiones();
        menu.findViewById(R.id.option_resultados).performClick();
        ListView lv = lista(menu);
        ListAdapter adapter = lv.getAdapter();
        // 6 rows means the header, 4 teams (the stored count asserted below) and a closing row.
        // The same plus-2 rule gives 8 in the adapter-only test.
        assertEquals(6, adapter.getCount());
        // Child 0 is the header row with the column titles.
        assertEquals("EQUIPO", texto(lv.getChildAt(0), R.id.tvEquipo));
        View primero = lv.getChildAt(1);
        assertEquals("CD Los Olivos", texto(primero, R.id.tvEquipo));
        assertEquals("6", texto(primero, R.id.tvPT));
        assertEquals("3", texto(primero, R.id.tvDG));
        // Rows 1 to 3 get the top-three background; row 4, fourth place, gets the fourth-and-fifth
        // colour.
        assertEquals(color(R.color.fondoClasificacionTresPrimeros), fondo(primero, R.id.tvEquipo));
        View cuarto = lv.getChildAt(4);
        assertEquals("Atlético Almena", texto(cuarto, R.id.tvEquipo));
        assertEquals("-2", texto(cuarto, R.id.tvDG));
        assertEquals(color(R.color.fondoClasificacionCuartoQuinto), fondo(cuarto, R.id.tvEquipo));

        SwipeRefreshLayout swipe = (SwipeRefreshLayout) menu.findViewById(R.id.swipe_container_clasif);
        servidor.setFallo(true);
        deslizar(swipe);
        // A failed refresh keeps the same adapter, leaves the list visible, keeps the 4 stored
        // rows and re-enables the swipe.
        assertSame(adapter, lv.getAdapter());
        assertEquals(View.VISIBLE, lv.getVisibility());
        assertEquals(4, App.instance.getDaoClasificacion().count());
        assertTrue(swipe.isEnabled());

        servidor.setFallo(false);
        deslizar(swipe);
        // A successful refresh installs a new adapter with the same 6 rows.
        assertNotSame(adapter, lv.getAdapter());
        assertEquals(6, lv.getAdapter().getCount());
    }

    @Test
    public void listaVaciaOfreceReintentarConUnToque() throws Exception {
        MainMenuActivity menu = menuConDivisiones();
        // Started before opening Results, so the table request gets the empty list. The notice
        // then shows and the ListView is GONE.
        HttpServer vacio = servidorVacio();
        menu.findViewById(R.id.option_resultados).performClick();
        esperar(() -> {
            View aviso = menu.findViewById(R.id.tvLstVacia);
            return aviso != null && aviso.getVisibility() == View.VISIBLE;
        });
        assertEquals(View.GONE, menu.findViewById(R.id.lvClasificacion).getVisibility());
        // stop(0) shuts the server without waiting for open exchanges.
        vacio.stop(0);

        // Restores the shared server's port so the retry triggered by tapping the notice gets real
        // data.
        System.setProperty("http.proxyPort", String.valueOf(servidor.getPort()));
        menu.findViewById(R.id.tvLstVacia).performClick();
        esperar(() -> menu.findViewById(R.id.lvClasificacion).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, menu.findViewById(R.id.tvLstVacia).getVisibility());
        assertEquals(6, lista(menu).getAdapter().getCount());
    }

    @Test
    public void filasDeClasificacionCabeceraColoresPorPuestoYCierre() {
        // Six teams with only id and name set; the adapter adds a header and a closing row, giving
        // 8.
        List<Clasificacion> equipos = new ArrayList<>();
        for (long id = 1; id <= 6; id++) {
            Clasificacion equipo = new Clasificacion();
            equipo.setId(id);
            equipo.setNombre("Equipo " + id);
            equipos.add(equipo);
        }
        AdapterListViewClasificacion adapter = new AdapterListViewClasificacion(
                RuntimeEnvironment.getApplication(), R.layout.list_item_clasificacion, equipos);
        assertEquals(8, adapter.getCount());

        View cabecera = adapter.getView(0, null, null);
        assertEquals("DG", texto(cabecera, R.id.tvDG));
        assertEquals(color(R.color.fondoClasificacionTitulo), fondo(cabecera, R.id.tvEquipo));
        // Expected tvPos backgrounds by position: 1 to 3 top three, 4 and 5 fourth-and-fifth, 6
        // normal.
        int[] fondos = {R.color.fondoClasificacionTresPrimeros, R.color.fondoClasificacionTresPrimeros,
                R.color.fondoClasificacionTresPrimeros, R.color.fondoClasificacionCuartoQuinto,
                R.color.fondoClasificacionCuartoQuinto, R.color.fondoClasificacionNormal};
        for (int fila = 1; fila <= 6; fila++)
            assertEquals(color(fondos[fila - 1]), fondo(adapter.getView(fila, null, null), R.id.tvPos));

        // The last position, 7, hides the team row layout and shows the closing image.
        View cierre = adapter.getView(7, null, null);
        assertEquals(View.GONE, cierre.findViewById(R.id.listItem).getVisibility());
        assertEquals(View.VISIBLE, cierre.findViewById(R.id.imgOpta).getVisibility());

        // Filas recicladas: la cabecera pasa a equipo con texto negro, el cierre vuelve a mostrarse
        View reciclada = adapter.getView(1, cabecera, null);
        assertEquals("Equipo 1", texto(reciclada, R.id.tvEquipo));
        // A recycled header used for a team must get black text back, so getView resets per-row
        // styling instead of keeping the header's.
        assertEquals(color(R.color.black), ((TextView) reciclada.findViewById(R.id.tvEquipo)).getCurrentTextColor());
        // Reusing the closing row for position 2 must make the team layout visible again.
        assertEquals(View.VISIBLE, adapter.getView(2, cierre, null).findViewById(R.id.listItem).getVisibility());
    }
}
