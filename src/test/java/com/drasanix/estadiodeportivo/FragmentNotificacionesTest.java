/*
 * Tests of the alerts screen opened from the side menu: the two global toggles kept in
 * SharedPreferences, and the per-category checkboxes kept in the HijoNotificacion table and sent
 * to the server by Guardar. abrirMenu seeds the alert rows with addInfo and stores a reg_id, the
 * key under which the server records the chosen categories. Each test must call abrirMenu, then
 * abrirAlertas, before primeraAlerta can find a row.
 */
package com.drasanix.estadiodeportivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.drasanix.estadiodeportivo.controles.expandablenotificaciones.ControlChildNotif;
import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.enumerados.CategoriaNoticia;
import com.drasanix.estadiodeportivo.modelo.HijoNotificacion;
import com.drasanix.estadiodeportivo.modelo.HijoNotificacionDao;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class FragmentNotificacionesTest extends PruebaApp {

    /**
     * Set by abrirMenu and used by every helper that looks up views.
     */
    private MainMenuActivity menu;

    /** Las alertas sembradas como en el primer arranque y el menú principal de un arranque posterior. */
    private void abrirMenu(String regId) {
        // addInfo fills the alert table as a first launch would. Without it the list has no groups
        // and expandGroup(0) finds nothing.
        App.instance.addInfo();
        App.instance.getPrefs().edit().putBoolean("first_time", false)
                .putBoolean("add_cb_sevilla", false).putString("reg_id", regId).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainMenuActivity.class)
                .putExtra("vengoDeTutorial", true);
        menu = Robolectric.buildActivity(MainMenuActivity.class, intent).setup().get();
    }

    /** La opción Alertas del menú lateral. */
    private void abrirAlertas() throws Exception {
        // The drawer option replaces the content, so the list is looked up only after esperar sees
        // it in the hierarchy.
        menu.findViewById(R.id.option_alertas).performClick();
        esperar(() -> menu.findViewById(R.id.lvNotificaciones) != null);
    }

    /**
     * Casts without checking, so it only fits ids whose views are ToggleButtons.
     */
    private ToggleButton boton(int id) {
        return (ToggleButton) menu.findViewById(id);
    }

    /** La primera alerta del primer grupo, desplegándolo. */
    private ControlChildNotif primeraAlerta() throws Exception {
        final ExpandableListView lista = (ExpandableListView) menu.findViewById(R.id.lvNotificaciones);
        // Row 0 of the ExpandableListView is the group header, so after expanding group 0 the
        // first alert row is child 1.
        lista.expandGroup(0);
        // The type check also waits for layout, because until it runs child 1 may be missing or
        // not yet an alert row.
        esperar(() -> lista.getChildCount() > 1 && lista.getChildAt(1) instanceof ControlChildNotif);
        return (ControlChildNotif) lista.getChildAt(1);
    }

    @Test
    public void alertasYSonidoSeGuardanEnPreferencias() throws Exception {
        abrirMenu("movil-preferencias");
        abrirAlertas();
        // Both toggles start checked on a fresh install.
        assertTrue(boton(R.id.btnActivarNotificaciones).isChecked());
        assertTrue(boton(R.id.btnActivarSonidos).isChecked());
        boton(R.id.btnActivarNotificaciones).performClick();
        boton(R.id.btnActivarSonidos).performClick();
        // Reading the named preferences file checks the stored values, not just the widget state.
        // The default of true means a missing key would also fail.
        SharedPreferences prefs = menu.getSharedPreferences("estadio_deportivo_preferences", 0);
        assertFalse(prefs.getBoolean("estado_alertas", true));
        assertFalse(prefs.getBoolean("estado_sonido", true));

        // Leaving for the front page and coming back builds the alerts fragment again, so the
        // unchecked toggles must come from the stored preferences.
        menu.findViewById(R.id.option_portada).performClick();
        abrirAlertas();
        assertFalse(boton(R.id.btnActivarNotificaciones).isChecked());
        assertFalse(boton(R.id.btnActivarSonidos).isChecked());
    }

    @Test
    public void cadaCategoriaSeGuardaEnLaBaseYGuardarEnviaLasMarcadas() throws Exception {
        abrirMenu("movil-categorias");
        abrirAlertas();
        ControlChildNotif fila = primeraAlerta();
        assertEquals("Noticias", ((TextView) fila.findViewById(R.id.tvAlerta)).getText().toString());
        // One click must write Checked=true to the table immediately, before Guardar. The query
        // expects exactly one checked row, so the seeded rows start unchecked and the first row is
        // the BETIS_NOTICIAS category, matched by ordinal.
        fila.findViewById(R.id.cbAlerta).performClick();
        HijoNotificacionDao dao = App.instance.getDaoHijoNotificacion();
        List<HijoNotificacion> marcadas = dao.queryBuilder()
                .where(HijoNotificacionDao.Properties.Checked.eq(true)).list();
        assertEquals(1, marcadas.size());
        assertEquals(CategoriaNoticia.BETIS_NOTICIAS.ordinal(), marcadas.get(0).getCategoria().intValue());

        // esperar polls for the toast, so the test does not depend on when it is shown.
        menu.findViewById(R.id.btnGuardar).performClick();
        esperar(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Se ha guardado correctamente", ShadowToast.getTextOfLatestToast());
        // The server keeps a list of category ordinals per registration id. Here it must hold only
        // the one checked ordinal, stored under this test's reg_id.
        assertEquals(Arrays.asList(CategoriaNoticia.BETIS_NOTICIAS.ordinal()),
                servidor.getSuscripciones().get("movil-categorias"));
        // Desde el menú, Guardar no abre otra pantalla
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Al volver a la pantalla la alerta sigue marcada
        menu.findViewById(R.id.option_portada).performClick();
        // The row is found again after the screen is rebuilt, so its checked state must come from
        // the table.
        abrirAlertas();
        assertTrue(((ToggleButton) primeraAlerta().findViewById(R.id.cbAlerta)).isChecked());
    }

    @Test
    public void unaAlertaSinValorSeMuestraApagadaYSeMarca() throws Exception {
        abrirMenu("movil-sin-valor");
        HijoNotificacionDao dao = App.instance.getDaoHijoNotificacion();
        HijoNotificacion noticias = dao.queryBuilder().where(HijoNotificacionDao.Properties.Categoria
                .eq(CategoriaNoticia.BETIS_NOTICIAS.ordinal())).unique();
        // A null Checked value stands for a row with no stored state. The screen must show it as
        // off, and a click must store true, so null is handled as false.
        noticias.setChecked(null);
        dao.update(noticias);
        abrirAlertas();
        ToggleButton boton = (ToggleButton) primeraAlerta().findViewById(R.id.cbAlerta);
        assertFalse(boton.isChecked());
        boton.performClick();
        assertTrue(App.instance.getDaoHijoNotificacion().load(noticias.getId()).getChecked());
    }
}
