/*
 * Robolectric tests of the Campos screen in MainMenuActivity: each one stores an old Campo, opens
 * the screen from its menu option, and waits for the list to settle before comparing the shown
 * rows and the stored rows with the expected names. The helpers read the list through its adapter
 * and detect a finished load by a new adapter object, so a test must capture the old adapter
 * before triggering a reload. servidor.setFallo switches the download between failing and
 * succeeding.
 */
package com.drasanix.estadiodeportivo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.controles.ControlCampo;
import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.Campo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FragmentCamposTest extends PruebaApp {

    /**
     * The five names in the order the list and the DAO return them; assertEquals on a List also
     * checks that order.
     */
    private static final List<String> TODOS = Arrays.asList("Campo Municipal Los Olivos",
            "Estadio de la Alameda", "Polideportivo El Azahar", "Campo de la Ribera",
            "Ciudad Deportiva Las Lomas");

    private MainMenuActivity actividad;
    private ListView lvCampos;

    /** Guarda un campo viejo y abre Campos desde el menú lateral. */
    private void abrirCampos() {
        // Inserted with a null id before the screen opens, so a test can tell whether a download
        // replaced it or it was kept.
        App.instance.getDaoCampo().insert(new Campo(null, "Campo viejo", "Calle Vieja 1", "Utrera",
                "Sur", "CD Viejo", "Senior", 0.0, 0.0));
        actividad = Robolectric.buildActivity(MainMenuActivity.class,
                new Intent().putExtra("vengoDeTutorial", false)).setup().get();
        actividad.findViewById(R.id.option_campos).performClick();
        // Runs the work queued on the main looper, such as the click's fragment change, so
        // lvCampos exists when looked up.
        shadowOf(Looper.getMainLooper()).idle();
        lvCampos = (ListView) actividad.findViewById(R.id.lvCampos);
    }

    private List<String> nombres() {
        List<String> nombres = new ArrayList<>();
        ListAdapter adapter = lvCampos.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Builds each row with a null convertView and casts it to ControlCampo; a row of
            // another view type throws ClassCastException.
            nombres.add(((ControlCampo) adapter.getView(i, null, lvCampos)).getCampo().getNombre());
        }
        return nombres;
    }

    /** Espera a que la tarea de la lista ponga un adaptador nuevo. */
    private void esperarLista(final ListAdapter anterior) throws Exception {
        // Compares adapter identity, not count, so a reload that gives the same number of rows is
        // still detected.
        esperar(() -> lvCampos.getAdapter() != anterior);
    }

    private List<String> nombresGuardados() {
        List<String> nombres = new ArrayList<>();
        for (Campo campo : App.instance.getDaoCampo().loadAll()) {
            nombres.add(campo.getNombre());
        }
        return nombres;
    }

    @Test
    public void laDescargaSustituyeLosCamposYUnToqueAbreLaFicha() throws Exception {
        abrirCampos();
        esperar(() -> lvCampos.getAdapter().getCount() == 5);
        // Only the five downloaded names remain, so the old Campo was replaced rather than kept.
        assertEquals(TODOS, nombresGuardados());
        assertEquals(TODOS, nombres());

        // Position 2 is the third name, Polideportivo El Azahar, whose details fill esperado
        // below.
        lvCampos.performItemClick(lvCampos.getChildAt(2), 2, 0);
        Intent ficha = siguienteActividad();
        assertEquals(ActivityCampoSeleccionado.class.getName(), ficha.getComponent().getClassName());
        ActivityCampoSeleccionado campo = Robolectric.buildActivity(ActivityCampoSeleccionado.class, ficha)
                .setup().get();
        String[] esperado = {"Polideportivo El Azahar", "Calle Naranjo 40", "Dos Hermanas", "Centro",
                "UD Azahar, Atlético Almena", "Infantil, Alevín"};
        int[] ids = {R.id.tvNombre, R.id.tvDireccion, R.id.tvMunicipio, R.id.tvDistrito,
                R.id.tvEquipos, R.id.tvCategorias};
        // esperado and ids are read in step: entry i is the text expected in view ids[i].
        for (int i = 0; i < ids.length; i++) {
            assertEquals(esperado[i], ((TextView) campo.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void laBusquedaEncuentraUnCampoPorCadaUnaDeSusSeisColumnas() throws Exception {
        abrirCampos();
        esperar(() -> lvCampos.getAdapter().getCount() == 5);
        EditText buscar = (EditText) actividad.findViewById(R.id.autoTvBuscar);
        // Nombre, dirección, municipio, distrito, equipos y categorías de un solo campo
        for (String texto : new String[] {"Polideportivo", "Naranjo", "Dos Hermanas", "Centro",
                "Almena", "Alevín"}) {
            // The adapter is captured before typing so esperarLista waits for the reload this text
            // starts.
            ListAdapter anterior = lvCampos.getAdapter();
            buscar.setText(texto);
            esperarLista(anterior);
            assertEquals(texto, Arrays.asList("Polideportivo El Azahar"), nombres());
        }
        // El botón busca el texto escrito; vacío, muestra todos
        buscar.getText().clear();
        esperar(() -> lvCampos.getAdapter().getCount() == 5);
        buscar.getText().append("sevilla");
        // Typing "sevilla" narrows the list to 2 rows; the button must then produce a new adapter
        // with those same two names in order.
        esperar(() -> lvCampos.getAdapter().getCount() == 2);
        ListAdapter anterior = lvCampos.getAdapter();
        actividad.findViewById(R.id.btnBuscar).performClick();
        esperarLista(anterior);
        assertEquals(Arrays.asList("Campo Municipal Los Olivos", "Estadio de la Alameda"), nombres());
    }

    @Test
    public void conElServidorCaidoQuedanLosGuardadosYTirarParaRefrescarLosDescarga() throws Exception {
        // The failure is set before opening, so the first load fails and only the stored Campo
        // viejo is listed once refreshing stops.
        servidor.setFallo(true);
        abrirCampos();
        final SwipeRefreshLayout swipe = (SwipeRefreshLayout) actividad.findViewById(R.id.swipe_container);
        esperar(() -> !swipe.isRefreshing());
        assertEquals(Arrays.asList("Campo viejo"), nombresGuardados());
        assertEquals(Arrays.asList("Campo viejo"), nombres());

        servidor.setFallo(false);
        // Tirar de la lista llama al oyente de refresco de SwipeRefreshLayout
        swipe.setRefreshing(true);
        oyenteDeRefresco(swipe).onRefresh();
        esperar(() -> !swipe.isRefreshing());
        // After a successful refresh the stored and shown names are the five downloaded ones.
        assertEquals(TODOS, nombresGuardados());
        assertEquals(TODOS, nombres());
    }
}
