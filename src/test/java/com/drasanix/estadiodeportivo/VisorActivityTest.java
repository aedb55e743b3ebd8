/*
 * Tests the news viewer opened with a DTONoticia extra keyed by the class name. It shows the
 * headline, the summary and a downloaded image. Ver opens VisorWebActivity on the news URL,
 * Compartir sends a plain-text share with the title and link, and Up finishes the activity.
 */
package com.drasanix.estadiodeportivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.webservice.dto.DTONoticia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class VisorActivityTest extends PruebaApp {

    /**
     * The title and link are both put into the DTO and expected in the screens and intents the
     * viewer produces.
     */
    private static final String TITULO = "El Sevilla FC prepara el partido del domingo";
    private static final String ENLACE = "http://app.sportsnews.example/noticias/3.html";

    /** El visor con la noticia tal como lo abre FragmentNoticias al tocar su tarjeta. */
    private VisorActivity abrirVisor() {
        DTONoticia dto = new DTONoticia();
        dto.setTitulo(TITULO);
        dto.setResumen("La plantilla entrenó a puerta cerrada en la ciudad deportiva.");
        dto.setUrlImagen("http://app.sportsnews.example/noticia3.png");
        dto.setUrl(ENLACE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisorActivity.class)
                .putExtra(DTONoticia.class.getName(), dto);
        // setup() runs the activity through its start-up lifecycle, so the views are filled before
        // the tests read them.
        return Robolectric.buildActivity(VisorActivity.class, intent).setup().get();
    }

    private static String texto(VisorActivity visor, int id) {
        return ((TextView) visor.findViewById(id)).getText().toString();
    }

    @Test
    public void muestraLaNoticiaYVerAbreSuPagina() throws Exception {
        VisorActivity visor = abrirVisor();
        assertEquals(TITULO, texto(visor, R.id.tv_titular));
        assertEquals("La plantilla entrenó a puerta cerrada en la ciudad deportiva.", texto(visor, R.id.tv_resumen));
        final ImageView imagen = (ImageView) visor.findViewById(R.id.iv_noticia);
        // The layout's placeholder drawable, used to tell when the downloaded image has replaced
        // it.
        final Drawable sinCargar = visor.getResources().getDrawable(R.drawable.ic_imagen);
        // La imagen de la noticia, descargada del servidor, sustituye a la del diseño
        esperar(() -> imagen.getDrawable() != null
                && imagen.getDrawable().getConstantState() != sinCargar.getConstantState());

        visor.findViewById(R.id.tvVer).performClick();
        Intent web = siguienteActividad();
        assertEquals(VisorWebActivity.class.getName(), web.getComponent().getClassName());
        // Building the web activity from the captured intent checks that the link travels through
        // and is the last URL the WebView loaded.
        VisorWebActivity visorWeb = Robolectric.buildActivity(VisorWebActivity.class, web).setup().get();
        WebView pagina = (WebView) visorWeb.findViewById(R.id.webView);
        assertEquals(ENLACE, shadowOf(pagina).getLastLoadedUrl());
    }

    @Test
    public void compartirLlevaTituloYEnlaceYArribaCierra() throws Exception {
        VisorActivity visor = abrirVisor();
        visor.findViewById(R.id.tv_compartir).performClick();
        Intent compartir = siguienteActividad();
        assertEquals(Intent.ACTION_SEND, compartir.getAction());
        assertEquals("text/plain", compartir.getType());
        String texto = compartir.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        // The message names the extra text, so a failure shows what was shared.
        assertTrue(texto, texto.contains(TITULO) && texto.contains(ENLACE));

        // Selecting the home item must finish the viewer.
        shadowOf(visor).clickMenuItem(android.R.id.home);
        assertTrue(visor.isFinishing());
    }
}
