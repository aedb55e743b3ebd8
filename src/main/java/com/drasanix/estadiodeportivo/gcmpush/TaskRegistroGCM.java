package com.drasanix.estadiodeportivo.gcmpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

/**
 * Esta clase es usada para registrar de forma asíncrona el
 * dispositivo en GCM y guardar el regId en las preferencias
 *
 */
public class TaskRegistroGCM extends AsyncTask<Object, Integer, String> {

	String regid;
	Context context;
	

	GoogleCloudMessaging gcm;

	public TaskRegistroGCM(Context context, GoogleCloudMessaging gcm) {
		this.context = context;
		this.gcm = gcm;
	}

	@Override
	protected String doInBackground(Object... params) {

		String msg = "";
		try {

			// Falls back to a fresh instance when the caller passed null.
			if (gcm == null) {
				gcm = GoogleCloudMessaging.getInstance(context);
			}

			/* Registro en la nube GCM */
			regid = gcm.register(GCMUtil.SENDER_ID);

			SharedPreferences prefs = context.getSharedPreferences("estadio_deportivo_preferences", 
					Context.MODE_PRIVATE);

			/* regId guardado anteriormente */
			String regIdRecibida = prefs.getString("reg_id", "");

			

			/* Guardamos el regId en las preferencias */
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("reg_id", regid);
			// commit() writes synchronously, which is fine on this background thread.
			editor.commit();

			/* Registro del dispositivo en nuestro servidor */
			GCMUtil.registroServidor(context, regIdRecibida, regid);
			
			Log.d("GMC", "Registrado en GCM");

		} catch (IOException ex) {
			
			Log.d("NOTIFICACIONES", "Error registro en GCM:" + ex.getMessage());
			
		} catch (Exception ex) {
			
			
			Log.d("NOTIFICACIONES", "Error registro en servidor:" + ex.getMessage());
		}

		// Always returns an empty string, whether or not registration succeeded.
		return msg;
	}
}
