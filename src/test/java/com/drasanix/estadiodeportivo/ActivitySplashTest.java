package com.drasanix.estadiodeportivo;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Test
    public void arrancaDesdeElLanzador() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.drasanix.estadiodeportivo", ActivitySplash.class.getName());
        ActivitySplash activity = Robolectric.buildActivity(ActivitySplash.class, intent).setup().get();
        assertTrue(!activity.isFinishing());
    }
}
