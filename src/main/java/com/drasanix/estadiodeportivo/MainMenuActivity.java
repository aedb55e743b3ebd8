/*
 * Hosts the main screen: a toolbar with a navigation drawer, a section spinner, a content frame
 * that holds one fragment at a time, a full-screen promotional banner, and a bottom banner that
 * follows the current screen. onCreate sets up the image loader, assigns banners from the local
 * database, starts the divisions download and the first-run preference work, then wires the drawer
 * and the spinner. Drawer clicks and spinner picks go through setCurrentFragment, which picks the
 * bottom banner for that screen, records a show for it and replaces the content fragment. The
 * static SECCION holds the chosen news section across these calls and the back button.
 */
package com.drasanix.estadiodeportivo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.enumerados.TipoBanner;
import com.drasanix.estadiodeportivo.gcmpush.TaskRegistroGCM;
import com.drasanix.estadiodeportivo.modelo.Banner;
import com.drasanix.estadiodeportivo.modelo.BannerDao;
import com.drasanix.estadiodeportivo.util.Secciones;
import com.drasanix.estadiodeportivo.util.Urls;
import com.drasanix.estadiodeportivo.util.Util;
import com.drasanix.estadiodeportivo.webservice.TaskClickShowBanner;
import com.drasanix.estadiodeportivo.webservice.TaskDownloadDivisiones;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class MainMenuActivity extends ActionBarActivity {
	/**
	 * These screen codes are used only by setCurrentFragment.
	 */
	private static final int F_NOTICIAS = 0;
	private static final int F_ALERTAS = 1;
	private static final int F_CAMPOS = 2;
	private static final int F_RESULTADOS = 3;

	private DrawerLayout drawerLayout;
	private String[] navigationDrawerItems;
	private ActionBarDrawerToggle actionBarDrawerToggle;
	private ScrollView menu;
	public static Toolbar toolbar;
	private Spinner spinnerSeccion;
	private MenuItem menuSecciones;
	/**
	 * Static, so the chosen section outlives an instance of this activity. Picking the front page
	 * or pressing back resets it.
	 */
	private static int SECCION = Secciones.SeccionPortada;
	RelativeLayout containerPublicidad;
	ImageButton btnCerrarBanner;
	ImageView bannerPrincipal;
	ImageView bannerInferior;
	Banner infAlertas;
	Banner infCampos;
	Banner infNoticias;
	Banner infResultados;
	Banner infActual;
	Banner principal;
	ImageLoader imageLoader;
	Boolean vengoDeTutorial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_menu);
		// The starting intent must carry extras. A missing key reads as false, which lets the
		// full-screen banner show.
		vengoDeTutorial = getIntent()
				.getExtras().getBoolean("vengoDeTutorial");
		// Create global configuration and initialize ImageLoader with this
		// configuration
		File cacheDir = StorageUtils.getCacheDirectory(this);
		// ImageLoader is a process-wide singleton. It is configured here with an unbounded disk
		// cache in the app cache directory before initBanners calls displayImage.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this).diskCache(new UnlimitedDiscCache(cacheDir)).build();
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(config);

		// This comes after setContentView, because it looks up views, and after the loader is
		// initialized, because it may display an image.
		initBanners(vengoDeTutorial);

		// Descarga de las divisiones.
		new TaskDownloadDivisiones(this).execute();

		// Actualización RegID GCM y download divisiones.
		preferences();

		toolbar = (Toolbar) findViewById(R.id.toolbar);

		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("");

		navigationDrawerItems = getResources().getStringArray(
				R.array.navigation_drawer_items);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		menu = (ScrollView) findViewById(R.id.left_drawer);

		drawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				GravityCompat.START);

		// Ties the drawer to the toolbar's home button; the same string serves as both the open
		// and the close description.
		actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
				toolbar, R.string.app_name, R.string.app_name);

		drawerLayout.setDrawerListener(actionBarDrawerToggle);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		// Secciones
		List<String> lstSpinner = Secciones.getLst();
		// Item i of this list maps to Secciones.getSeccion(i) in the listener below.
		ArrayAdapter adapter = new ArrayAdapter(getBaseContext(),
				android.R.layout.simple_spinner_dropdown_item,
				lstSpinner.toArray());
		spinnerSeccion = (Spinner) findViewById(R.id.spinnerSeccion);
		spinnerSeccion.setAdapter(adapter);
		// A spinner reports its initial selection once it is laid out. That first call, with
		// position 0, loads the first section's news as the opening screen.
		spinnerSeccion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				SECCION = Secciones.getSeccion(position);
				setCurrentFragment(F_NOTICIAS);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	/**
	 * Each case sets infActual and shows its banner before replacing the fragment. The news case
	 * uses the current SECCION, and an unknown code changes nothing.
	 */
	private void setCurrentFragment(int fragment) {
		switch (fragment) {
		case F_NOTICIAS:
			infActual = infNoticias;
			setBannerActual();
			setTitle(getString(R.string.ultima_hora));
			selectItem(FragmentNoticias.newInstance(SECCION));
			break;
		case F_ALERTAS:
			infActual = infAlertas;
			setBannerActual();
			selectItem(FragmentNotificaciones.newInstance(false));
			setTitle(getString(R.string.alertas));
			break;
		case F_CAMPOS:
			infActual = infCampos;
			setBannerActual();
			setTitle(getString(R.string.campos));
			selectItem(FragmentCampos.newInstance());
			break;
		case F_RESULTADOS:
			infActual = infResultados;
			setBannerActual();
			setTitle(getString(R.string.resultados));
			selectItem(new FragmentResultadosTabs());
			break;
		}
	}

	/**
	 * A missing or empty image name clears the bottom banner. Otherwise it records a show and
	 * loads Urls.url followed by the image name. The second task argument is false for shows and
	 * true for clicks, as in the other calls.
	 */
	private void setBannerActual() {
		if (infActual == null || infActual.getImagen() == null
				|| infActual.getImagen().isEmpty()) {
			bannerInferior.setImageDrawable(null);
		} else {
			TaskClickShowBanner taskClickShow = new TaskClickShowBanner();
			taskClickShow.execute(infActual.getId().toString(), false);
			imageLoader.displayImage(Urls.url + infActual.getImagen(),
					bannerInferior);
		}
	}

	/**
	 * Looks up the banner views and sets their click handlers. It then sorts every stored banner
	 * into a slot, and a later banner for the same slot replaces an earlier one. The full-screen
	 * type becomes principal, and the others go by section number: 1 alerts, 2 results, 3 fields,
	 * 4 news. Any other section number is ignored.
	 */
	private void initBanners(Boolean vengoDeTutorial) {
		containerPublicidad = (RelativeLayout) findViewById(R.id.containerPublicidad);
		btnCerrarBanner = (ImageButton) findViewById(R.id.btnCerrarBanner);
		bannerPrincipal = (ImageView) findViewById(R.id.bannerPrincipal);
		bannerInferior = (ImageView) findViewById(R.id.banner_inferior);

		btnCerrarBanner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closing only hides the container; the banner data stays loaded.
				containerPublicidad.setVisibility(View.GONE);
			}
		});

		bannerPrincipal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				TaskClickShowBanner taskClickShow = new TaskClickShowBanner();
				// The banner is visible only when principal was set, so the click records a click
				// and then opens its address.
				taskClickShow.execute(principal.getId().toString(), true);
				Util.goToUrl(MainMenuActivity.this, principal.getDireccion());
			}
		});

		bannerInferior.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Requires both an id and an address, so tapping an empty bottom banner does
				// nothing.
				if (infActual != null
						&& infActual.getId() != null
						&& !infActual.getId().toString().isEmpty()
						&& infActual.getDireccion() != null
						&& !infActual.getDireccion().isEmpty()) {
					TaskClickShowBanner taskClickShow = new TaskClickShowBanner();
					taskClickShow.execute(infActual.getId().toString(), true);
					Util.goToUrl(MainMenuActivity.this, infActual.getDireccion());
				}
			}
		});

		// Asignamos los banners
		BannerDao dao = App.instance.getDaoBanner();
		List<Banner> lstBanner = dao.loadAll();
		for (Banner banner : lstBanner) {
			// The type is stored as the enum's ordinal, so it is compared as an int.
			if (banner.getTipo() == TipoBanner.PANTALLA_COMPLETA.ordinal()) {
				principal = banner;
			} else {
				switch (banner.getSeccion()) {
				case 1:
					infAlertas = banner;
					break;
				case 2:
					infResultados = banner;
					break;
				case 3:
					infCampos = banner;
					break;
				case 4:
					infNoticias = banner;
					break;
				}
			}
		}
		// The news banner starts as current, because the opening screen is news.
		infActual = infNoticias;
		// Mostramos el banner principal si tiene dirección y no venimos del tutorial
		if (!vengoDeTutorial && principal != null
				&& principal.getDireccion() != null
				&& !principal.getDireccion().isEmpty()) {
			// Shown only when a full-screen banner with an address exists and the tutorial extra
			// is false. Its show is recorded once here.
			containerPublicidad.setVisibility(View.VISIBLE);
			TaskClickShowBanner taskClickShow = new TaskClickShowBanner();
			taskClickShow.execute(principal.getId().toString(), false);
			imageLoader.displayImage(Urls.url + principal.getImagen(),
					bannerPrincipal);
		} else {
			containerPublicidad.setVisibility(View.GONE);
		}

	}

	/**
	 * Handler for the drawer items. It relies on menuSecciones, which onCreateOptionsMenu sets, so
	 * the options menu must exist first. The section picker stays visible only on the front page.
	 */
	public void menuOnClick(View view) {
		drawerLayout.closeDrawer(menu);
		switch (view.getId()) {
		case R.id.option_portada:
			menuSecciones.setVisible(true);
			// The front page always resets the news section, whatever was picked earlier.
			SECCION = Secciones.SeccionPortada;
			setCurrentFragment(F_NOTICIAS);
			break;
		case R.id.option_alertas:
			menuSecciones.setVisible(false);
			setCurrentFragment(F_ALERTAS);
			break;
		case R.id.option_campos:
			menuSecciones.setVisible(false);
			setCurrentFragment(F_CAMPOS);
			menuSecciones.setVisible(false);
			break;
		case R.id.option_resultados:
			menuSecciones.setVisible(false);
			setCurrentFragment(F_RESULTADOS);
			break;
		case R.id.option_twitter:
			// Opens the address from the string resource in whatever app handles ACTION_VIEW.
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(getString(R.string.urlTwitterED)));
			startActivity(i);
			break;
		case R.id.option_facebook:
			Intent facebookIntent = Util.getOpenFacebookIntent(this);
			startActivity(facebookIntent);
			break;
		}
	}

	/**
	 * Swaps fragments in the main content view
	 */
	private void selectItem(final Fragment fragment) {
		Bundle args = new Bundle();
		// An empty Bundle only where the fragment's factory set no arguments.
		if (fragment.getArguments() == null)
			fragment.setArguments(args);

		// replace removes whichever fragment the frame held, and commit schedules the transaction
		// rather than running it at once.
		FragmentManager fragmentManager = getSupportFragmentManager();
		fragmentManager.beginTransaction()
				.replace(R.id.content_frame, fragment).commit();

		drawerLayout.closeDrawer(menu);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Syncs the drawer icon with the drawer's open state after any state restore.
		actionBarDrawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		actionBarDrawerToggle.onConfigurationChanged(newConfig);
	}

	// Show on action bar
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main_menu, menu);
		// Kept so that menuOnClick and onBackPressed can show or hide the section picker.
		menuSecciones = menu.findItem(R.id.action_secciones);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_secciones) {
			// The toolbar action opens the section spinner's dropdown.
			spinnerSeccion.performClick();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Uses the same preferences file that FragmentNotificaciones reads the registration id from.
	 */
	private void preferences() {
		SharedPreferences prefs = getSharedPreferences(
				"estadio_deportivo_preferences", MODE_PRIVATE);
		Boolean firstTime = prefs.getBoolean("first_time", true);
		Boolean addCbSevilla = prefs.getBoolean("add_cb_sevilla", true);
		// On a first run only the GCM registration runs; addCbSevilla runs on a later start only
		// where the splash's seed, which clears add_cb_sevilla, did not run.
		if (firstTime) {
			SharedPreferences.Editor editor = prefs.edit();
			// The flag is cleared before the registration task is started.
			editor.putBoolean("first_time", false);
			editor.commit();
			TaskRegistroGCM task = new TaskRegistroGCM(this,
					GoogleCloudMessaging.getInstance(this));
			task.execute();
		} else if (addCbSevilla) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("add_cb_sevilla", false);
			editor.commit();
		App.instance.addCbSevilla();
		}
		// The divisions download here runs only when Wi-Fi or mobile data is available.
		if (Util.hasWifiOr3G(this)) {
			TaskDownloadDivisiones task = new TaskDownloadDivisiones(this);
			task.execute();
		}
	}

	public void onBackPressed() {
		// Only SECCION is checked. From alerts, fields or results, back leaves the activity unless
		// a non-front news section was picked earlier, in which case it returns to the front-page
		// news.
		if (SECCION != Secciones.SeccionPortada) {
			SECCION = Secciones.SeccionPortada;
			menuSecciones.setVisible(true);
			setCurrentFragment(F_NOTICIAS);
		} else {
			super.onBackPressed();
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Starts the analytics session, which onStop ends, and sends a screen-view hit named after
		// the activity title.
		EasyTracker.getInstance(this).activityStart(this);

		Tracker tracker = GoogleAnalytics.getInstance(this).getTracker(
				App.IDENT_GOOGLE_ANALYTICS);

		HashMap<String, String> hitParameters = new HashMap<String, String>();
		hitParameters.put("&t", "appview"); // "appview" is the 'hit type' which
											// specifies this a screen hit.
		hitParameters.put("&cd", getString(R.string.title_activity_main_menu)); // Overrides the screen name.

		tracker.send(hitParameters);

	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

}
