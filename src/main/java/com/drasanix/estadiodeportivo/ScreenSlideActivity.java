package com.drasanix.estadiodeportivo;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Primer arranque: la configuración de las alertas, cuyo botón Guardar abre MainMenuActivity.
 */
public class ScreenSlideActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screen_slide);

		// Uses replace rather than add, so a recreated activity swaps out the restored fragment
		// instead of stacking a second one.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, FragmentNotificaciones.newInstance(true)).commit();
	}
}
