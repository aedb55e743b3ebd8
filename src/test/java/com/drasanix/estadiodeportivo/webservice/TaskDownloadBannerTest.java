/*
 * Tests two background tasks against the `servidor` object inherited from PruebaApp.
 * TaskDownloadBanner is expected to store the banners in the DAO and keep them when the server
 * fails. TaskGetImagenBanner is expected to load a banner image and switch the advertising and
 * menu views. Each task is started with execute() and handed to ejecutar, so the assertions after
 * it run once esperar has seen the task finished.
 */
package com.drasanix.estadiodeportivo.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drasanix.estadiodeportivo.PruebaApp;
import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.Banner;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class TaskDownloadBannerTest extends PruebaApp {

    /**
     * The condition reads only the task's status, so a task whose download failed still counts as
     * finished and the test goes on to check its effects.
     */
    private static void ejecutar(final AsyncTask<?, ?, ?> tarea) throws Exception {
        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return tarea.getStatus() == AsyncTask.Status.FINISHED;
            }
        });
    }

    @Test
    @Config(qualifiers = "w800dp-h480dp-mdpi")
    public void guardaLosBannersDelAnchoDePantallaYLosConservaSiFallaElServidor() throws Exception {
        ejecutar(new TaskDownloadBanner(RuntimeEnvironment.getApplication()).execute());
        assertEquals(5, App.instance.getDaoBanner().count());
        Banner completo = App.instance.getDaoBanner().load(1L);
        assertEquals("/banner_completo_720.png", completo.getImagen());
        assertEquals("http://anunciante.example/oferta", completo.getDireccion());
        assertEquals(Integer.valueOf(0), completo.getTipo());
        assertEquals(Integer.valueOf(4), App.instance.getDaoBanner().load(5L).getSeccion());

        // With the server failing, a second download must leave the five stored banners in place
        // rather than clear the table.
        servidor.setFallo(true);
        ejecutar(new TaskDownloadBanner(RuntimeEnvironment.getApplication()).execute());
        assertEquals(5, App.instance.getDaoBanner().count());
    }

    @Test
    public void laImagenDelBannerMuestraLaPublicidadYOcultaElMenu() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ImageView imagen = new ImageView(app);
        RelativeLayout publicidad = new RelativeLayout(app);
        publicidad.setVisibility(View.GONE);
        LinearLayout menu = new LinearLayout(app);
        Banner banner = new Banner(2L, "http://anunciante.example/alertas", "/banner_inferior_720.png", 1, 1);

        // On a failed download the image stays empty and the advertising view keeps its GONE
        // state, so the views only change on success.
        servidor.setFallo(true);
        ejecutar(new TaskGetImagenBanner(app).execute(imagen, banner, publicidad, menu));
        assertNull(imagen.getDrawable());
        assertEquals(View.GONE, publicidad.getVisibility());

        servidor.setFallo(false);
        ejecutar(new TaskGetImagenBanner(app).execute(imagen, banner, publicidad, menu));
        assertEquals(20, ((BitmapDrawable) imagen.getDrawable()).getBitmap().getHeight());
        assertEquals(View.VISIBLE, publicidad.getVisibility());
        // The menu starts with the default VISIBLE state of a new LinearLayout, so GONE here shows
        // that the task hid it.
        assertEquals(View.GONE, menu.getVisibility());
    }
}
