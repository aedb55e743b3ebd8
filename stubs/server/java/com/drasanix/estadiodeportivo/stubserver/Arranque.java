package com.drasanix.estadiodeportivo.stubserver;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * El arranque de la app bajo Robolectric, como lo haría el lanzador de Android: el servidor
 * sustituto en este proceso, en un puerto libre, con http.proxyHost/http.proxyPort apuntando a él;
 * ActivitySplash desde el intent del lanzador, y luego la actividad que la app abre a
 * continuación, de la que imprime los textos visibles.
 * Se lanza con: mvn -q test -Dtest=Arranque -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {

	@Test
	public void arrancar() throws Exception {
		ApiServer servidor = ApiServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(servidor.getPort()));
		try {
			Intent lanzador = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
			Activity splash = abrir(lanzador);
			System.out.println("== " + splash.getClass().getSimpleName() + " ==");
			imprimir(splash.getWindow().getDecorView());

			Intent siguiente = null;
			for (int i = 0; i < 300 && siguiente == null; i++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
				siguiente = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
			if (siguiente == null) {
				throw new IllegalStateException("ActivitySplash no abrió ninguna actividad");
			}
			Activity pantalla = abrir(siguiente);
			for (int i = 0; i < 20; i++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
			}
			System.out.println("== " + pantalla.getClass().getSimpleName() + " ==");
			imprimir(pantalla.getWindow().getDecorView());
		} finally {
			servidor.stop();
		}
	}

	@SuppressWarnings("unchecked")
	private static Activity abrir(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(clase, intent).setup().get();
	}

	private static void imprimir(View vista) {
		if (vista.getVisibility() != View.VISIBLE) {
			return;
		}
		if (vista instanceof TextView && ((TextView) vista).getText().length() > 0) {
			System.out.println(((TextView) vista).getText());
		}
		if (vista instanceof ViewGroup) {
			ViewGroup grupo = (ViewGroup) vista;
			for (int i = 0; i < grupo.getChildCount(); i++) {
				imprimir(grupo.getChildAt(i));
			}
		}
	}
}
