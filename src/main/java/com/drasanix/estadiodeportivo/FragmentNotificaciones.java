/*
 * Shows the notification settings screen. It has two toggles stored in shared preferences and an
 * expandable list of notification groups loaded from the local database. Each toggle writes its
 * state to "estado_alertas" or "estado_sonido" on every change, and an unset preference counts as
 * on. The save button reads the stored registration id, queries the child notifications whose
 * Checked column is true, and hands both to a background registration task. When the screen was
 * opened with tipoAcceso true, saving then starts the main menu.
 */
package com.drasanix.estadiodeportivo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ToggleButton;

import com.drasanix.estadiodeportivo.controles.expandablenotificaciones.AdapterExpandableNotificaciones;
import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.gcmpush.TaskRegistroNotificacion;
import com.drasanix.estadiodeportivo.modelo.DaoSession;
import com.drasanix.estadiodeportivo.modelo.GrupoNotificacion;
import com.drasanix.estadiodeportivo.modelo.GrupoNotificacionDao;
import com.drasanix.estadiodeportivo.modelo.HijoNotificacion;
import com.drasanix.estadiodeportivo.modelo.HijoNotificacionDao;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.util.HashMap;
import java.util.List;

public class FragmentNotificaciones extends Fragment {
	/**
	 * Static, so every instance shares it and the value from the latest newInstance call applies
	 * to all of them. True means saving also moves on to MainMenuActivity.
	 */
	private static boolean esActivity;
	ToggleButton btnActivarNotificaciones;
	ToggleButton btnActivarSonidos;

	DaoSession session;
	/**
	 * These initializers run when the fragment is constructed, so App.instance must already be set
	 * up before any instance is created.
	 */
	GrupoNotificacionDao daoGrupo = App.instance.getDaoGrupoNotificacion();
	HijoNotificacionDao daoHijo = App.instance.getDaoHijoNotificacion();
	SharedPreferences prefs = App.instance.getPrefs();
	Button guardar;

	/**
	 * The access type goes into the static field, not the arguments. The Bundle stays empty but
	 * non-null, so MainMenuActivity.selectItem keeps it as is.
	 */
	public static FragmentNotificaciones newInstance(boolean tipoAcceso) {
		FragmentNotificaciones fragment = new FragmentNotificaciones();
		esActivity = tipoAcceso;
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Runs the same registration as the save button's listener, but without the navigation to the
	 * main menu.
	 */
	public void onClickGuardar(View v) {
		String regId = getActivity().getSharedPreferences("estadio_deportivo_preferences",
				Activity.MODE_PRIVATE).getString("reg_id", "");

		TaskRegistroNotificacion task = new TaskRegistroNotificacion(
				getActivity().getBaseContext());

		HijoNotificacionDao daoHijo = App.instance.getDaoHijoNotificacion();
		List<HijoNotificacion> lstHijo = daoHijo.queryBuilder()
				.where(HijoNotificacionDao.Properties.Checked.eq(true)).list();
		// Only children whose Checked column is true are sent; if nothing is checked the task gets
		// an empty list. Before the first registration the regId is empty; GCMUtil sends them
		// again once it is known.
		task.execute(regId, lstHijo);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.fragment_activity_notificaciones, container, false);
		btnActivarNotificaciones = (ToggleButton) rootView
				.findViewById(R.id.btnActivarNotificaciones);
		btnActivarSonidos = (ToggleButton) rootView
				.findViewById(R.id.btnActivarSonidos);
		
		guardar = (Button) rootView.findViewById(R.id.btnGuardar);
		guardar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reads the same preferences file that MainMenuActivity.preferences uses for its
				// first-run flags.
				String regId = getActivity()
						.getSharedPreferences("estadio_deportivo_preferences",
								Activity.MODE_PRIVATE).getString("reg_id",
								"");

				TaskRegistroNotificacion task = new TaskRegistroNotificacion(
						getActivity().getBaseContext());

				HijoNotificacionDao daoHijo = App.instance
						.getDaoHijoNotificacion();
				List<HijoNotificacion> lstHijo = daoHijo.queryBuilder()
						.where(HijoNotificacionDao.Properties.Checked
								.eq(true)).list();
				task.execute(regId, lstHijo);
				// The vengoDeTutorial extra set here makes MainMenuActivity skip the full-screen
				// banner.
				if(esActivity){					
					Intent intent = new Intent(getActivity(),
							MainMenuActivity.class);
					intent.putExtra("vengoDeTutorial", true);
					startActivity(intent);
				}
			}
		});

		// An unset preference counts as enabled, so a fresh install shows both toggles on.
		boolean checked = prefs.getBoolean("estado_alertas", true);
		btnActivarNotificaciones.setChecked(checked);
		btnActivarNotificaciones
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						SharedPreferences.Editor editor = prefs.edit();
						editor.putBoolean("estado_alertas", isChecked);
						// commit writes synchronously, so the new state is stored before the
						// listener returns.
						editor.commit();
					}
				});

		boolean checkedSonido = prefs.getBoolean("estado_sonido", true);
		btnActivarSonidos.setChecked(checkedSonido);
		btnActivarSonidos
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						SharedPreferences.Editor editor = prefs.edit();
						editor.putBoolean("estado_sonido", isChecked);
						editor.commit();
					}
				});

		expListView = (ExpandableListView) rootView
				.findViewById(R.id.lvNotificaciones);
		// A null indicator removes the default expand and collapse arrow.
		expListView.setGroupIndicator(null);

		// This must run before the adapter is built, because the adapter reads listDataHeader.
		prepareListData();
		// The adapter receives the list view itself as well as the group list.
		listAdapter = new AdapterExpandableNotificaciones(getActivity()
				.getBaseContext(), listDataHeader, expListView);

		expListView.setAdapter(listAdapter);

		return rootView;

	}

	private void prepareListData() {
		// Takes every group as loadAll returns it, with no filter or sorting.
		listDataHeader = daoGrupo.loadAll();
	}

	/**
	 * These fields are set in onCreateView, and prepareListData fills the group list there.
	 */
	ExpandableListAdapter listAdapter;
	ExpandableListView expListView;
	List<GrupoNotificacion> listDataHeader;

	@Override
	public void onStart() {
		super.onStart();
		// Starts the analytics session, which onStop ends, then sends a screen-view hit named
		// after the notifications section title.
		EasyTracker.getInstance(getActivity()).activityStart(getActivity());

		Tracker tracker = GoogleAnalytics.getInstance(getActivity()).getTracker(
				App.IDENT_GOOGLE_ANALYTICS);

		HashMap<String, String> hitParameters = new HashMap<String, String>();
		hitParameters.put("&t", "appview"); // "appview" is the 'hit type' which
											// specifies this a screen hit.
		hitParameters.put("&cd", getString(R.string.title_section_notificaciones)); // Overrides the screen name.

		tracker.send(hitParameters);

	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(getActivity()).activityStop(getActivity());
	}

}
