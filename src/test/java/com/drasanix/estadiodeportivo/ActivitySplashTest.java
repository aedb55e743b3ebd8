/*
 * Runs the start-up flow through arrancar, which returns the Intent of the screen that opens next,
 * and checks that Intent and the row counts stored in App.instance.
 */
package com.drasanix.estadiodeportivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drasanix.estadiodeportivo.dao.App;

import org.junit.Test;

public class ActivitySplashTest extends PruebaApp {

    @Test
    public void primerArranqueSiembraAlertasGuardaBannersYAbreElTutorial() throws Exception {
        Intent siguiente = arrancar();
        assertEquals(ScreenSlideActivity.class.getName(), siguiente.getComponent().getClassName());
        assertTrue(siguiente.getBooleanExtra("vengoDeTutorial", false));
        assertFalse(siguiente.hasExtra("no_server"));
        // The first start stores 3 notification groups and 5 banners.
        assertEquals(3, App.instance.getDaoGrupoNotificacion().count());
        assertEquals(5, App.instance.getDaoBanner().count());

        // A second start must reach MainMenuActivity and leave the group count at 3, so the
        // seeding is not repeated.
        Intent segundo = arrancar();
        assertEquals(MainMenuActivity.class.getName(), segundo.getComponent().getClassName());
        assertEquals(3, App.instance.getDaoGrupoNotificacion().count());
    }

    @Test
    public void servidorCaidoSigueConNoServer() throws Exception {
        // With servidor failing, the next Intent carries no_server true and no banners are saved.
        servidor.setFallo(true);
        Intent siguiente = arrancar();
        assertTrue(siguiente.getBooleanExtra("no_server", false));
        assertEquals(0, App.instance.getDaoBanner().count());
    }
}
