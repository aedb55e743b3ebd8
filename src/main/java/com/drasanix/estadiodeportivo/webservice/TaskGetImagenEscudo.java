/*
 * Downloads the home and away crests of a match and shows them in two image views. doInBackground
 * stores both bitmaps in fields, and onPostExecute copies them into the views only when it
 * receives true.
 */
package com.drasanix.estadiodeportivo.webservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.drasanix.estadiodeportivo.modelo.Partido;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class TaskGetImagenEscudo extends AsyncTask<Object, Boolean, Boolean> {

	ImageView ivLocal;
	ImageView ivVisitante;
	Context context;
	Bitmap bitmapLocal;
	Bitmap bitmapVisitante;
	
	public TaskGetImagenEscudo(Context context, ImageView ivLocal, ImageView ivVisitante) {
		super();
		this.ivLocal = ivLocal;
		this.ivVisitante = ivVisitante;
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Boolean doInBackground(Object... params) {
		// params[0] must be a Partido; null skips both downloads.
		Partido partido = (Partido)params[0];
		if(partido != null){
			try {
				//Conexión con el servidor para descargar la imagen Local
				URL urlLocal = new URL(partido.getUrlEscudoLocal().replace("_peq", "")); 
				bitmapLocal = BitmapFactory.decodeStream(urlLocal.openConnection().getInputStream());
				//Conexión con el servidor para descargar la imagen Visitante
				URL urlVisitante = new URL(partido.getUrlEscudoVisitante().replace("_peq", "")); 
				// If this second download fails, false is returned and neither view changes, even
				// when the home crest was already decoded.
				bitmapVisitante = BitmapFactory.decodeStream(urlVisitante.openConnection().getInputStream());
			} catch (MalformedURLException e) {
				Log.e(this.toString(), "Url errónea");
				return false;
			} catch (IOException e) {
				Log.e(this.toString(), "Error al descargar la imagen");
				return false;
			}
		}
		// Also reached for a null match, so onPostExecute then sets both views to null bitmaps.
		return true;
	}

	@Override
	protected void onPostExecute(final Boolean ok) {
		// A bitmap can still be null here, since BitmapFactory.decodeStream returns null for data
		// it cannot decode.
		if (ok) {
			ivLocal.setImageBitmap(bitmapLocal);
			ivVisitante.setImageBitmap(bitmapVisitante);
		}
		super.onPostExecute(ok);
	}
}
