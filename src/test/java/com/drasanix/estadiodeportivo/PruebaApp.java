package com.drasanix.estadiodeportivo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.stubserver.ApiServer;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base de los tests: el servidor sustituto de la API en este proceso, con http.proxyHost y
 * http.proxyPort apuntando a él, como en el arranque.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaApp {

    /**
     * This is static, so one server serves every test in the JVM. Its subscriptions and counters
     * persist between tests.
     */
    protected static ApiServer servidor;

    @Before
    public void prepararServidor() throws Exception {
        if (servidor == null) {
            // Port 0 lets the system pick a free port, and getPort() reports the one chosen.
            servidor = ApiServer.start(0);
        }
        // A test may leave failure mode on, so it is reset before each test.
        servidor.setFallo(false);
        // This is set on every test because servidorVacio redirects http.proxyPort.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(servidor.getPort()));
        // This is the default ANDROID_ID. Tests that need another one set it after this method.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "movil-prueba");
    }

    /** Deja correr el hilo principal y las tareas en segundo plano hasta que se cumpla la condición. */
    protected static void esperar(Callable<Boolean> condicion) throws Exception {
        // The limit is 300 tries with a 50 ms pause, so about 15 s of sleeping before failing.
        for (int i = 0; i < 300; i++) {
            // Idling first delivers the results that background threads posted to the main thread,
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("No se cumplió la condición a tiempo");
    }

    /** Espera la siguiente actividad que la app abra. */
    protected static Intent siguienteActividad() throws Exception {
        // The one-element array lets the anonymous class hand the intent back.
        final Intent[] siguiente = new Intent[1];
        esperar(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity consumes the intent, so each call yields the next one
                // started.
                siguiente[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return siguiente[0] != null;
            }
        });
        return siguiente[0];
    }

    /** Arranca la app desde el lanzador, como un usuario, y devuelve la actividad que abre el splash. */
    protected static Intent arrancar() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher entry must resolve to ActivitySplash.
        assertEquals(ActivitySplash.class.getName(), lanzador.getComponent().getClassName());
        Robolectric.buildActivity(ActivitySplash.class, lanzador).setup();
        return siguienteActividad();
    }

    /** El texto del TextView con ese id dentro de la vista. */
    protected static String texto(View vista, int id) {
        return ((TextView) vista.findViewById(id)).getText().toString();
    }

    /** Espera a que acaben las AsyncTask ya lanzadas, que corren en serie. */
    protected static void esperarTareas() throws Exception {
        final AtomicBoolean hecho = new AtomicBoolean();
        // SERIAL_EXECUTOR runs tasks in order, so this marker runs only after every task queued on
        // it before.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> hecho.set(true));
        esperar(hecho::get);
        // Idling once more delivers the onPostExecute calls posted by those tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lo que llama el gesto de tirar hacia abajo: el oyente de refresco del SwipeRefreshLayout. */
    protected static SwipeRefreshLayout.OnRefreshListener oyenteDeRefresco(SwipeRefreshLayout swipe) throws Exception {
        // This relies on the private field name mListener. A renamed field makes getDeclaredField
        // throw NoSuchFieldException.
        Field campo = SwipeRefreshLayout.class.getDeclaredField("mListener");
        campo.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) campo.get(swipe);
    }
}
