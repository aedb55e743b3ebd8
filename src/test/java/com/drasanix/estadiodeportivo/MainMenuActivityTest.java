/*
 * End-to-end tests of MainMenuActivity. They cover the drawer options and the sections action
 * switching the content fragment and header, back navigation, the divisions download and its error
 * dialog, device registration on first launch, the one-time CB Sevilla alert, and banners
 * reporting impressions and clicks to the shared server. abrir builds the activity with the
 * vengoDeTutorial extra and drains the main looper. pulsar clicks a view and returns the fragment
 * then in content_frame.
 */
package com.drasanix.estadiodeportivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.HijoNotificacionDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainMenuActivityTest extends PruebaApp {

    /** La abre con los extras que le da ActivitySplash o el tutorial. */
    private static MainMenuActivity abrir(boolean vengoDeTutorial) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainMenuActivity.class);
        intent.putExtra("vengoDeTutorial", vengoDeTutorial);
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class, intent).setup().get();
        // Drains main-thread messages posted during setup, so callers see the committed fragment
        // and header.
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    private static Fragment pulsar(MainMenuActivity menu, int id) {
        menu.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // May return null if nothing has been placed in content_frame.
        return menu.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String cabecera(MainMenuActivity menu) {
        return ((TextView) menu.findViewById(R.id.tvCabecera)).getText().toString();
    }

    /**
     * Counts rows named CB Sevilla; tests expect exactly 1 to show the alert is inserted at most
     * once.
     */
    private static long cbSevilla() {
        return App.instance.getDaoHijoNotificacion().queryBuilder()
                .where(HijoNotificacionDao.Properties.Alerta.eq("CB Sevilla")).count();
    }

    @Test
    public void cajonSeccionesYAtrasCambianElContenido() throws Exception {
        // Seeds the alert rows the alerts fragment lists.
        App.instance.addInfo();
        MainMenuActivity menu = abrir(false);
        Menu barra = ((Toolbar) menu.findViewById(R.id.toolbar)).getMenu();
        MenuItem secciones = barra.findItem(R.id.action_secciones);
        assertTrue(pulsar(menu, R.id.option_alertas) instanceof FragmentNotificaciones);
        // The sections action is hidden while alerts show and visible again on the front page.
        assertFalse(secciones.isVisible());
        assertTrue(pulsar(menu, R.id.option_campos) instanceof FragmentCampos);
        assertTrue(pulsar(menu, R.id.option_resultados) instanceof FragmentResultadosTabs);
        assertTrue(pulsar(menu, R.id.option_portada) instanceof FragmentNoticias);
        assertTrue(secciones.isVisible());
        assertEquals("ÚLTIMA HORA ", cabecera(menu));

        // The Twitter and Facebook options leave the content as it is and start a view intent
        // whose data is the matching string resource.
        pulsar(menu, R.id.option_twitter);
        assertEquals(menu.getString(R.string.urlTwitterED), siguienteActividad().getDataString());
        pulsar(menu, R.id.option_facebook);
        assertEquals(menu.getString(R.string.urlFacebookED), siguienteActividad().getDataString());

        // Triggering the toolbar item must open the section spinner's popup, found as the latest
        // PopupWindow.
        barra.performIdentifierAction(R.id.action_secciones, 0);
        PopupWindow lista = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(lista != null && lista.isShowing());
        ((Spinner) menu.findViewById(R.id.spinnerSeccion)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SEVILLA FC", cabecera(menu));

        // The first back press undoes the section choice and returns to the front page without
        // finishing. Only the second one finishes the activity.
        menu.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ÚLTIMA HORA ", cabecera(menu));
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void guardaLasDivisionesYAvisaSiElServidorFalla() throws Exception {
        abrir(false);
        // The first launch stores both divisions from the server.
        esperar(() -> App.instance.getDaoDivision().count() == 2);
        assertEquals("Primera Provincial", App.instance.getDaoDivision().load(1L).getNombre());

        servidor.setFallo(true);
        // With the server failing, a second launch shows the error dialog and keeps the 2 stored
        // divisions, so a failed download does not clear the table.
        abrir(false);
        esperar(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("El servidor no responde, por favor vuelva a intentarlo más tarde",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(2, App.instance.getDaoDivision().count());
    }

    @Test
    public void primerArranqueRegistraElMovilYElSegundoNoRepiteCbSevilla() throws Exception {
        // The registration id is built from ANDROID_ID, as the expected reg_id shows.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "movil-gcm");
        // Removing the entry first means the wait passes only after this launch registers the
        // device.
        servidor.getSuscripciones().remove("movil-gcm");
        arrancar();
        abrir(true);
        esperar(() -> servidor.getSuscripciones().containsKey("movil-gcm"));
        assertEquals("YOUR_GCM_SENDER_ID:movil-gcm", App.instance.getPrefs().getString("reg_id", ""));

        arrancar();
        abrir(false);
        // After a second launch through the splash, the table must still hold exactly one CB
        // Sevilla row.
        assertEquals(1, cbSevilla());
    }

    @Test
    public void unaBaseSembradaSinCbSevillaLaRecibeUnaVez() throws Exception {
        // Una base sembrada antes de que existiera la alerta CB Sevilla, ya arrancada antes
        App.instance.addInfo();
        // Deleting the CB Sevilla rows and marking first_time false reproduces that older
        // database.
        App.instance.getDaoHijoNotificacion().queryBuilder()
                .where(HijoNotificacionDao.Properties.Alerta.eq("CB Sevilla")).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        App.instance.getPrefs().edit().putBoolean("first_time", false).commit();
        abrir(false);
        assertEquals(1, cbSevilla());
        // A second open must not add the row again.
        abrir(false);
        assertEquals(1, cbSevilla());
    }

    @Test
    public void bannersCuentanImpresionesYClicksYAbrenSuEnlace() throws Exception {
        arrancar();
        // Counters are read first because the server is shared and keeps counts from earlier
        // tests. Every wait compares against these baselines. Banners 1 and 5 are counted on the
        // main screen and banner 2 on the alerts screen.
        final int imp1 = servidor.getImpresiones(1), imp5 = servidor.getImpresiones(5);
        final int imp2 = servidor.getImpresiones(2);
        final int clk1 = servidor.getClicks(1), clk2 = servidor.getClicks(2);
        MainMenuActivity menu = abrir(false);
        final ImageView inferior = (ImageView) menu.findViewById(R.id.banner_inferior);
        View completo = menu.findViewById(R.id.containerPublicidad);
        assertEquals(View.VISIBLE, completo.getVisibility());
        esperar(() -> servidor.getImpresiones(1) > imp1 && servidor.getImpresiones(5) > imp5);
        // La imagen apaisada del banner inferior sustituye al marcador cuadrado del layout
        esperar(() -> inferior.getDrawable().getIntrinsicWidth() > inferior.getDrawable().getIntrinsicHeight());

        // Tapping the main banner opens its link and must raise banner 1's click count.
        menu.findViewById(R.id.bannerPrincipal).performClick();
        assertEquals("http://anunciante.example/oferta", siguienteActividad().getDataString());
        esperar(() -> servidor.getClicks(1) > clk1);
        // The close button hides the whole full-screen banner container.
        menu.findViewById(R.id.btnCerrarBanner).performClick();
        assertEquals(View.GONE, completo.getVisibility());

        // On the alerts screen the same lower ImageView shows banner 2, so tapping it opens that
        // banner's link and counts for banner 2.
        pulsar(menu, R.id.option_alertas);
        esperar(() -> servidor.getImpresiones(2) > imp2);
        inferior.performClick();
        assertEquals("http://anunciante.example/alertas", siguienteActividad().getDataString());
        esperar(() -> servidor.getClicks(2) > clk2);

        // Opening from the tutorial never shows the full-screen banner container.
        assertEquals(View.GONE, abrir(true).findViewById(R.id.containerPublicidad).getVisibility());
    }
}
