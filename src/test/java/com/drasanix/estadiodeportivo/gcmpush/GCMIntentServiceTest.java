/*
 * Tests how a GCM message becomes a notification. recibir saves the alert and sound preferences
 * and broadcasts the RECEIVE intent. It then idles the main looper so the receiver runs, checks
 * that it started GCMIntentService, and runs that service synchronously. The notifications it
 * returns are every one posted so far in the test, not just the last. prepararSonido makes the
 * default notification tone playable and records each MediaPlayer created, so the tests can tell
 * whether a sound played.
 */
package com.drasanix.estadiodeportivo.gcmpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;
import android.view.View;

import com.drasanix.estadiodeportivo.PruebaApp;
import com.drasanix.estadiodeportivo.R;
import com.drasanix.estadiodeportivo.dao.App;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class GCMIntentServiceTest extends PruebaApp {

    private static final String ENLACE = "http://app.sportsnews.example/noticias/1.html";

    private Application app;
    /**
     * A per-test link that one test sets to null before calling recibir.
     */
    private String enlace = ENLACE;
    /** Los reproductores que crea el tono de notificación. */
    private final List<MediaPlayer> sonidos = new ArrayList<>();

    @Before
    public void prepararSonido() {
        app = RuntimeEnvironment.getApplication();
        // The shadow player can only prepare media it knows, so the default notification URI gets
        // a 500 ms entry.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        // El volumen del timbre subido, como en un móvil que suena
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // Collects each player created, so the tests count tones by list size.
        ShadowMediaPlayer.setCreateListener((reproductor, sombra) -> sonidos.add(reproductor));
    }

    /** Un mensaje de GCM como lo entrega el sistema: el receptor del manifiesto lo pasa al servicio. */
    private List<Notification> recibir(boolean alertas, boolean sonido) {
        App.instance.getPrefs().edit().putBoolean("estado_alertas", alertas)
                .putBoolean("estado_sonido", sonido).commit();
        // The category must be the app's package for the receiver to match the broadcast.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory(app.getPackageName()).putExtra("title", "Gol en el derbi")
                .putExtra("message", "Marca el Betis en el minuto 90").putExtra("url", enlace));
        shadowOf(Looper.getMainLooper()).idle();
        Intent servicio = shadowOf(app).getNextStartedService();
        assertEquals(GCMIntentService.class.getName(), servicio.getComponent().getClassName());
        // handleIntent runs the service's work on the test thread, so notifications exist when it
        // returns.
        Robolectric.buildIntentService(GCMIntentService.class, servicio).create().handleIntent();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    @Test
    public void mensajeConAlertasMuestraNotificacionQueAbreSuEnlaceYSuena() throws Exception {
        List<Notification> avisos = recibir(true, true);
        assertEquals(1, avisos.size());
        // Inflating the custom content view shows the title and message in text1 and text2.
        View vista = avisos.get(0).contentView.apply(app, null);
        assertEquals("Gol en el derbi", texto(vista, R.id.text1));
        assertEquals("Marca el Betis en el minuto 90", texto(vista, R.id.text2));
        Intent abre = shadowOf(avisos.get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, abre.getAction());
        assertEquals(ENLACE, abre.getDataString());
        assertEquals(1, sonidos.size());
        assertTrue(sonidos.get(0).isPlaying());
    }

    @Test
    public void mensajeSinEnlaceSeMuestraSinAbrirNada() throws Exception {
        enlace = null;
        List<Notification> avisos = recibir(true, false);
        assertEquals(1, avisos.size());
        // Without a URL the notification has no content intent.
        assertNull(avisos.get(0).contentIntent);
    }

    @Test
    public void sinAlertasNoHayNotificacionYSinSonidoNoSuena() throws Exception {
        // With alerts off nothing is posted and no tone is created, even with sound on.
        assertEquals(0, recibir(false, true).size());
        assertEquals(0, sonidos.size());

        // The second call posts the first notification, so the cumulative total is 1, and sound
        // off still creates no player.
        assertEquals(1, recibir(true, false).size());
        assertEquals(0, sonidos.size());
    }

    @Test
    public void dosAvisosConElMismoEnlaceSiguenAbriendoloLosDos() throws Exception {
        recibir(true, false);
        List<Notification> avisos = recibir(true, false);
        // Notifications accumulate, so two messages give two.
        assertEquals(2, avisos.size());
        for (Notification aviso : avisos) {
            // Sending each pending intent must start the link, so the second notification does not
            // lose or replace the first one's intent.
            aviso.contentIntent.send();
            Intent abre = shadowOf(app).getNextStartedActivity();
            assertEquals(ENLACE, abre.getDataString());
            // Starting an activity from outside an activity requires FLAG_ACTIVITY_NEW_TASK.
            assertTrue((abre.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }
}
