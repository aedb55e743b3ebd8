/*
 * Robolectric tests of the news screen inside MainMenuActivity: the front page built with an
 * AdapterPortada, section changes through the spinner, pull-to-refresh against the shared
 * ApiServer with failure switched on and off, and a section that opens an outside link instead of
 * cards. Each test calls abrirMenu first. It stores the activity in the menu field, which every
 * helper reads. Cards load asynchronously, so lista and tarjeta poll through esperar until the
 * RecyclerView has laid out the wanted children.
 */
package com.drasanix.estadiodeportivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.controles.recycler.AdapterPortada;
import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.util.Secciones;
import com.drasanix.estadiodeportivo.webservice.dto.DTONoticia;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FragmentNoticiasTest extends PruebaApp {

    /**
     * Set by abrirMenu and read by lista and by every test, so abrirMenu must run before anything
     * touches it.
     */
    private MainMenuActivity menu;

    /** Abre el menú principal, que muestra primero la portada, y espera sus tarjetas. */
    private RecyclerView abrirMenu() throws Exception {
        // commit writes synchronously, so both flags are stored before the activity is built a few
        // lines below.
        App.instance.getPrefs().edit().putBoolean("first_time", false)
                .putBoolean("add_cb_sevilla", false).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainMenuActivity.class)
                .putExtra("vengoDeTutorial", true);
        menu = Robolectric.buildActivity(MainMenuActivity.class, intent).setup().get();
        // Returns only once at least one card exists, so callers can read the adapter and its
        // children at once.
        return lista();
    }

    private RecyclerView lista() throws Exception {
        // esperar gives up with an AssertionError after 300 rounds of 50 ms if no card ever
        // appears.
        esperar(() -> {
            RecyclerView lista = (RecyclerView) menu.findViewById(R.id.my_recycler_view);
            return lista != null && lista.getChildCount() > 0;
        });
        return (RecyclerView) menu.findViewById(R.id.my_recycler_view);
    }

    /** La tarjeta de esa posición, desplazando la lista hasta ella. */
    private static View tarjeta(final RecyclerView lista, final int posicion) throws Exception {
        // scrollToPosition only requests a layout. The ViewHolder for an off-screen position
        // exists only after the main looper runs, which esperar does each round, so reading it at
        // once could return null.
        lista.scrollToPosition(posicion);
        esperar(() -> lista.findViewHolderForAdapterPosition(posicion) != null);
        return lista.findViewHolderForAdapterPosition(posicion).itemView;
    }

    private static String texto(View tarjeta) {
        return ((TextView) tarjeta.findViewById(R.id.cardText)).getText().toString();
    }

    @Test
    public void portadaConTarjetaDePortadaPrimeroYUnToqueAbreElVisor() throws Exception {
        RecyclerView lista = abrirMenu();
        assertEquals("ÚLTIMA HORA ", ((TextView) menu.findViewById(R.id.tvCabecera)).getText().toString());
        assertTrue(lista.getAdapter() instanceof AdapterPortada);
        // La portada lleva la última noticia de cada una de las 7 secciones de los datos
        assertEquals(7, lista.getAdapter().getItemCount());
        // Position 0 is the featured front-page card and position 1 an ordinary one. The same
        // second card is used for the height comparison and for the click.
        View portada = tarjeta(lista, 0), segunda = tarjeta(lista, 1);
        assertEquals("El Real Betis cierra la semana con dos bajas", texto(portada));
        assertTrue(portada.findViewById(R.id.cardImage).getLayoutParams().height
                > segunda.findViewById(R.id.cardImage).getLayoutParams().height);

        segunda.performClick();
        // siguienteActividad polls the application's queue of started activities, so the intent is
        // found even if the click starts it after some queued work.
        Intent visor = siguienteActividad();
        assertEquals(VisorActivity.class.getName(), visor.getComponent().getClassName());
        DTONoticia noticia = (DTONoticia) visor.getSerializableExtra(DTONoticia.class.getName());
        // The title in the serialized DTONoticia must equal the text shown on the tapped card,
        // which ties the adapter item to the intent extra.
        assertEquals(texto(segunda), noticia.getTitulo());
        assertEquals("http://app.sportsnews.example/noticias/3.html", noticia.getUrl());
    }

    @Test
    public void seccionElegidaYRefrescoQueConservaLaListaSiFallaElServidor() throws Exception {
        abrirMenu();
        ((Spinner) menu.findViewById(R.id.spinnerSeccion)).setSelection(2);
        // The header changes after the selection is handled, so the test waits for its text
        // instead of asserting at once.
        esperar(() -> "SEVILLA FC".equals(((TextView) menu.findViewById(R.id.tvCabecera)).getText().toString()));
        RecyclerView lista = lista();
        // Sections other than the front page use a different adapter, with 2 cards for this
        // section.
        assertFalse(lista.getAdapter() instanceof AdapterPortada);
        assertEquals(2, lista.getAdapter().getItemCount());
        assertEquals("El Sevilla FC prepara el partido del domingo", texto(tarjeta(lista, 0)));

        final SwipeRefreshLayout swipe = (SwipeRefreshLayout) menu.findViewById(R.id.swipe_container_noticias);
        // The listener comes from the private field by reflection, so calling onRefresh reproduces
        // the pull gesture without touch events.
        SwipeRefreshLayout.OnRefreshListener refrescar = oyenteDeRefresco(swipe);
        RecyclerView.Adapter antes = lista.getAdapter();

        servidor.setFallo(true);
        refrescar.onRefresh();
        // onRefresh sets the refreshing flag before the download finishes.
        assertTrue(swipe.isRefreshing());
        // With the server failing, the refresh must end with the layout enabled and not refreshing
        // while keeping the same adapter and its 2 items, so a failed download never empties the
        // list.
        esperar(() -> swipe.isEnabled() && !swipe.isRefreshing());
        assertSame(antes, lista.getAdapter());
        assertEquals(2, lista.getAdapter().getItemCount());

        servidor.setFallo(false);
        refrescar.onRefresh();
        // On success a new adapter instance replaces the old one, which is how the wait detects
        // the end of the download. The count stays 2 because the server data is unchanged.
        esperar(() -> lista.getAdapter() != antes);
        assertEquals(2, lista.getAdapter().getItemCount());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void cadaFragmentoMuestraSuPropiaSeccion() throws Exception {
        abrirMenu();
        FragmentNoticias sevilla = FragmentNoticias.newInstance(Secciones.getSeccion(2));
        // A front-page instance is built after the Sevilla one and never attached. The header must
        // still read SEVILLA FC, so each fragment keeps its own section rather than the last one
        // created.
        FragmentNoticias.newInstance(Secciones.SeccionPortada);
        // commitNow runs the transaction synchronously, so the header can be asserted without
        // waiting.
        menu.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, sevilla).commitNow();
        assertEquals("SEVILLA FC", ((TextView) menu.findViewById(R.id.tvCabecera)).getText().toString());
    }

    @Test
    public void portadaEnPapelAbreSuEnlace() throws Exception {
        abrirMenu();
        ((Spinner) menu.findViewById(R.id.spinnerSeccion)).setSelection(8);
        Intent enlace = siguienteActividad();
        assertEquals(Intent.ACTION_VIEW, enlace.getAction());
        assertEquals("http://app.sportsnews.example/portada.png", enlace.getDataString());
        assertEquals("PORTADA EN PAPEL", ((TextView) menu.findViewById(R.id.tvCabecera)).getText().toString());
    }
}
