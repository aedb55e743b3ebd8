/*
 * First-launch path: the launcher's splash leads to the tutorial, where two Sevilla F.C. alerts
 * are checked. Guardar then opens MainMenuActivity with vengoDeTutorial true. Once the menu has
 * stored a reg_id, the server must hold exactly the ordinals 4 and 6 under that id.
 */
package com.drasanix.estadiodeportivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;

import com.drasanix.estadiodeportivo.dao.App;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreenSlideActivityTest extends PruebaApp {

    @Test
    public void primerArranqueEnviaLasCategoriasMarcadasBajoElRegIdQueGuardaElMenu() throws Exception {
        Intent intent = arrancar();
        assertEquals(ScreenSlideActivity.class.getName(), intent.getComponent().getClassName());
        Activity tutorial = Robolectric.buildActivity(ScreenSlideActivity.class, intent).setup().get();
        ExpandableListView lista = (ExpandableListView) tutorial.findViewById(R.id.lvNotificaciones);
        // Group 1 is expanded, and idling lays out its rows before the children are read by index.
        lista.expandGroup(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Sevilla F.C: el grupo va en la fila 1 y sus alertas debajo (Noticias 4, Resultados 6)
        lista.getChildAt(2).findViewById(R.id.cbAlerta).performClick();
        lista.getChildAt(4).findViewById(R.id.cbAlerta).performClick();

        tutorial.findViewById(R.id.btnGuardar).performClick();
        Intent siguiente = siguienteActividad();
        assertEquals(MainMenuActivity.class.getName(), siguiente.getComponent().getClassName());
        assertTrue(siguiente.getBooleanExtra("vengoDeTutorial", false));
        // Only this menu launch stores reg_id and sends the categories saved in the tutorial.
        Robolectric.buildActivity(MainMenuActivity.class, siguiente).setup();
        // reg_id is read only once it is non-empty, because it is the server's key. The final wait
        // compares the exact list in order, [4, 6].
        esperar(() -> !App.instance.getPrefs().getString("reg_id", "").isEmpty());
        String regId = App.instance.getPrefs().getString("reg_id", "");
        esperar(() -> Arrays.asList(4, 6).equals(servidor.getSuscripciones().get(regId)));
    }
}
