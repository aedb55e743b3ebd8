/*
 * Downloads a ranking entry's photo and shows it in the image view given to the constructor.
 * doInBackground keeps the bitmap in a field, and onPostExecute sets it only when the download did
 * not throw.
 */
package com.drasanix.estadiodeportivo.webservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.drasanix.estadiodeportivo.modelo.Ranking;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class TaskGetImgJugador extends AsyncTask<Object, Boolean, Boolean> {

	ImageView ivJugador;
	Context context;
	Bitmap bitmapJugador;
	
	public TaskGetImgJugador(Context context, ImageView ivJugador) {
		super();
		this.ivJugador = ivJugador;
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Boolean doInBackground(Object... params) {
		// params[0] must be a Ranking; null skips the download.
		Ranking jugador = (Ranking)params[0];
		if(jugador != null){
			try {
				//Conexión con el servidor para descargar la foto del jugador
				URL urlFoto = new URL(jugador.getUrlFoto().replace("_peq", "")); 
				bitmapJugador = BitmapFactory.decodeStream(urlFoto.openConnection().getInputStream());
				
			} catch (MalformedURLException e) {
				Log.e(this.toString(), "Url errónea");
				return false;
			} catch (IOException e) {
				Log.e(this.toString(), "Error al descargar la imagen");
				return false;
			}
		}
		// True is also returned for a null entry, which leaves bitmapJugador null.
		return true;
	}

	@Override
	protected void onPostExecute(final Boolean ok) {
		// A true result can still carry a null bitmap, which clears the image view.
		if (ok) {
			ivJugador.setImageBitmap(bitmapJugador);
		}
		super.onPostExecute(ok);
	}
}
