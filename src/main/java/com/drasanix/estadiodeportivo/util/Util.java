package com.drasanix.estadiodeportivo.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.drasanix.estadiodeportivo.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stateless helpers. Each one needs a live Context or Activity from the caller.
 */
public class Util {

	//Tamaño de pantalla en píxeles: {ancho, alto}
	public static int[] getScreenSize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return new int[] { metrics.widthPixels, metrics.heightPixels };
	}

	//Abre la url en el navegador
	public static void goToUrl(Context context, String url) {
		// Throws ActivityNotFoundException when no installed app handles the URL. A non-Activity
		// context also needs FLAG_ACTIVITY_NEW_TASK to start an activity.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(intent);
	}

	//Intent que abre la página de Facebook del periódico
	public static Intent getOpenFacebookIntent(Context context) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.urlFacebookED)));
	}

	//Indica si hay conexión por wifi o por datos móviles
	public static boolean hasWifiOr3G(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getNetworkInfo returns null on devices without that network type, hence the null checks.
		// Networks other than wifi and mobile count as no connection.
		NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo movil = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		return (wifi != null && wifi.isConnected()) || (movil != null && movil.isConnected());
	}

	//Diálogo de aviso con un solo botón que lo cierra
	public static void alertInfo(Context context, String titulo, String mensaje, String boton) {
		new AlertDialog.Builder(context)
				.setTitle(titulo)
				.setMessage(mensaje)
				.setPositiveButton(boton, null)
				.show();
	}

	//Oculta el teclado abierto para el EditText
	public static void hideKeyboard(EditText editText, Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	//Día de la fecha, p. ej. 25/04/2015
	public static String formatearFecha(Date fecha) {
		// A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. It
		// uses the device's default time zone.
		return new SimpleDateFormat("dd/MM/yyyy").format(fecha);
	}

	//Hora de la fecha, p. ej. 20:45
	public static String formatearHora(Date fecha) {
		// HH is the 0 to 23 hour, so 8:45 in the evening prints as 20:45.
		return new SimpleDateFormat("HH:mm").format(fecha);
	}

	//Identificador del dispositivo
	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
