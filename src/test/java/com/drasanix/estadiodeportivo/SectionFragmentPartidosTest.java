/*
 * Tests the Resultados screen of the main menu, which shows one pager page of matches per jornada
 * for the first division. abrirResultados builds the activity and opens the section, and it must
 * run before filas, which searches the nested fragments for the list of one jornada and renders
 * every adapter row. The first test checks what the pages show when the stub server answers. The
 * second test seeds the local DAO, reports the mobile network as disconnected, and expects only
 * the stored matches of that division and jornada.
 */
package com.drasanix.estadiodeportivo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.Partido;
import com.drasanix.estadiodeportivo.modelo.PartidoDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

public class SectionFragmentPartidosTest extends PruebaApp {

    /**
     * Set by abrirResultados and read by filas, so each test calls abrirResultados first.
     */
    private MainMenuActivity actividad;

    /**
     * Starts the activity with vengoDeTutorial false and waits for its pending tasks before
     * clicking the drawer option for Resultados.
     */
    private void abrirResultados() throws Exception {
        actividad = Robolectric.buildActivity(MainMenuActivity.class,
                new Intent().putExtra("vengoDeTutorial", false)).setup().get();
        esperarTareas();
        actividad.findViewById(R.id.option_resultados).performClick();
        // Idling the main looper lets the fragment change from the click take effect, so that
        // content_frame holds the tabs before filas walks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Las filas de la página de una jornada de la primera división, cuando la lista las tiene. */
    private List<View> filas(int jornada) throws Exception {
        // Walks content_frame, then its tab fragments, then the pages of SectionFragmentPartidos.
        // The last page whose "jornada" argument matches wins, and if none matches, lista stays
        // null and the wait below fails on it.
        ListView lista = null;
        for (Fragment pestana : actividad.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                .getChildFragmentManager().getFragments()) {
            if (pestana instanceof SectionFragmentPartidos) {
                for (Fragment f : pestana.getChildFragmentManager().getFragments()) {
                    // Null slots in the fragment list are skipped before reading their arguments.
                    if (f != null && f.getArguments().getInt("jornada") == jornada) {
                        lista = (ListView) f.getView().findViewById(R.id.lvPartidos);
                    }
                }
            }
        }
        // Copied into a final local so the lambda can capture it.
        final ListView encontrada = lista;
        // The adapter is set only after the matches load, so the rows are read only once it
        // exists.
        esperar(() -> encontrada.getAdapter() != null);
        List<View> filas = new ArrayList<>();
        ListAdapter adapter = lista.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing no recycled view makes every row a separate view, so checks on one row
            // cannot see another row's data.
            filas.add(adapter.getView(i, null, lista));
        }
        return filas;
    }

    /**
     * Compares pixels with the image file under stubs/server/data, so it matches only once the
     * crest has finished downloading and decoding.
     */
    private static boolean escudo(View fila, int id, String fichero) {
        BitmapDrawable imagen = (BitmapDrawable) ((ImageView) fila.findViewById(id)).getDrawable();
        return imagen.getBitmap().sameAs(BitmapFactory.decodeFile("stubs/server/data/" + fichero));
    }

    @Test
    public void abreEnLaJornadaActualConSusPartidosPorDia() throws Exception {
        abrirResultados();
        ViewPager jornadas = (ViewPager) actividad.findViewById(R.id.pager);
        // The three pages are jornadas 1 to 3, and the current index 2 is the third page, the
        // latest jornada.
        assertEquals(3, jornadas.getAdapter().getCount());
        assertEquals(2, jornadas.getCurrentItem());

        // Jornada 3: dos días, sin jugar; cabecera, partido, cabecera, partido y cierre
        final List<View> filas = filas(3);
        // Two days, each with a header row and one match, plus the closing row: 2 × 2 + 1 = 5.
        assertEquals(5, filas.size());
        assertEquals("17/10/2026", texto(filas.get(0), R.id.tvFecha));
        assertEquals("CD Los Olivos", texto(filas.get(1), R.id.tvNombreLocal));
        assertEquals("UD Azahar", texto(filas.get(1), R.id.tvNombreVisitante));
        assertEquals("17:00", texto(filas.get(1), R.id.tvHora));
        assertEquals("TV Ciudad", texto(filas.get(1), R.id.tvCadenaHora));
        assertEquals("Sin comenzar", texto(filas.get(1), R.id.tvEstadoPartido));
        assertEquals("18/10/2026", texto(filas.get(2), R.id.tvFecha));
        assertEquals("UD Alameda", texto(filas.get(3), R.id.tvNombreLocal));
        assertEquals("12:00", texto(filas.get(3), R.id.tvHora));
        // A match with no channel shows an empty string in tvCadenaHora.
        assertEquals("", texto(filas.get(3), R.id.tvCadenaHora));
        // The crests arrive asynchronously, so this polls until both images match.
        esperar(() -> escudo(filas.get(1), R.id.imgEquipoLocal, "escudo1.png")
                && escudo(filas.get(1), R.id.imgEquipoVisitante, "escudo3.png"));

        // Jornada 2, la página de al lado: un día, ya jugada, con marcador
        List<View> jugada = filas(2);
        // One date header, two matches and the closing row make four.
        assertEquals(4, jugada.size());
        assertEquals("10/10/2026", texto(jugada.get(0), R.id.tvFecha));
        assertEquals("Atlético Almena", texto(jugada.get(1), R.id.tvNombreLocal));
        assertEquals("1", texto(jugada.get(1), R.id.tvMarcadorLocal));
        assertEquals("3", texto(jugada.get(1), R.id.tvMarcadorVisitante));
        assertEquals(View.VISIBLE, jugada.get(1).findViewById(R.id.containerMarcador).getVisibility());
        // With both scores present the scoreboard shows and the kick-off time is hidden.
        assertEquals(View.GONE, jugada.get(1).findViewById(R.id.tvHora).getVisibility());
        assertEquals("Finalizado", texto(jugada.get(2), R.id.tvEstadoPartido));
    }

    @Test
    public void sinConexionMuestraLosPartidosGuardadosDeSuJornada() throws Exception {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        PartidoDao dao = App.instance.getDaoPartido();
        // Only this row has 1L and 3 as its last two arguments. The next two each differ in one of
        // them, and neither may appear on the jornada 3 page.
        dao.insert(new Partido(null, formato.parse("2026-10-17 20:00"), "Finalizado", 1, 0, null, null,
                "Local guardado", "Visitante guardado", null, null, null, 1L, 3));
        dao.insert(new Partido(null, formato.parse("2026-10-17 18:00"), "Finalizado", 1, 0, null, null,
                "Otra jornada", "Visitante", null, null, null, 1L, 2));
        dao.insert(new Partido(null, formato.parse("2026-10-17 18:00"), "Finalizado", 1, 0, null, null,
                "Otra división", "Visitante", null, null, null, 2L, 3));
        ConnectivityManager red = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports the mobile connection as disconnected, so the fragment shows what is already
        // stored in the DAO.
        shadowOf(red).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.DISCONNECTED));

        abrirResultados();
        List<View> filas = filas(3);
        // A header, the single stored match and the closing row make three.
        assertEquals(3, filas.size());
        assertEquals("17/10/2026", texto(filas.get(0), R.id.tvFecha));
        assertEquals("Local guardado", texto(filas.get(1), R.id.tvNombreLocal));
        // The offline load leaves the table as it was: the three inserted rows remain, with none
        // added or removed.
        assertEquals(3, dao.count());
    }
}
