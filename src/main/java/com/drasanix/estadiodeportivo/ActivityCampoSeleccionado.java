/*
 * Shows a read-only sheet for one sports ground. It loads a Campo by the id passed in the
 * launching intent and copies six of its text fields into the layout's TextViews. The toolbar
 * shows only an up arrow, which closes the screen.
 */
package com.drasanix.estadiodeportivo;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.Campo;

/**
 * Ficha del campo cuyo id llega en el extra "idCampo".
 */
public class ActivityCampoSeleccionado extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_campo_seleccionado);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// An empty title leaves the toolbar showing just the arrow, with no text beside it.
		getSupportActionBar().setTitle("");

		// Bundle.getLong returns 0 when "idCampo" is absent, so a caller that omits the extra
		// makes the screen look up id 0.
		Campo campo = App.instance.getDaoCampo().load(getIntent().getExtras().getLong("idCampo"));

		((TextView) findViewById(R.id.tvNombre)).setText(campo.getNombre());
		((TextView) findViewById(R.id.tvDireccion)).setText(campo.getDireccion());
		((TextView) findViewById(R.id.tvMunicipio)).setText(campo.getMunicipio());
		((TextView) findViewById(R.id.tvDistrito)).setText(campo.getDistrito());
		((TextView) findViewById(R.id.tvEquipos)).setText(campo.getEquipos());
		((TextView) findViewById(R.id.tvCategorias)).setText(campo.getCategorias());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		//la flecha de la toolbar cierra la ficha
		if (item.getItemId() == android.R.id.home) {
			// Returning true marks the arrow as handled, so the super call below only sees other
			// menu items.
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
