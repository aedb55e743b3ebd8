package com.drasanix.estadiodeportivo.webservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drasanix.estadiodeportivo.modelo.Banner;
import com.drasanix.estadiodeportivo.util.Urls;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class TaskGetImagenBanner extends AsyncTask<Object, Boolean, Bitmap> {

	ImageView imageView;
	Context context;
	RelativeLayout containerPublicidad;
	LinearLayout containerMenu;

	public TaskGetImagenBanner(Context context) {
		super();
		this.context = context;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Bitmap doInBackground(Object... params) {
		Bitmap bmp = null;
		//Recuperamos la imágen en un ImageView
		imageView = (ImageView)params[0];
		//Recuperamos el objeto banner de donde obtener la foto
		Banner banner = (Banner)params[1];
		//Si se pasan los containers, al cargar la imagen se muestra el de publicidad y se oculta el del menú
		if(params.length > 2){
			//Container que alberga todo el contenido de publicidad de la parte inferior de las activities.
			containerPublicidad = (RelativeLayout)params[2];
			//Container que alberga la lista deslizante del menú principal.
			containerMenu = (LinearLayout)params[3];
		}
		// A null or empty image path yields a null bitmap, so onPostExecute changes nothing.
		if(banner != null && banner.getImagen() != null && !banner.getImagen().equals("")){
			try {
				//Conexión con el servidor para descargar la imagen
				URL newurl = new URL(Urls.url + banner.getImagen()); 
				// decodeStream returns null for data it cannot decode, which is handled the same
				// way as a failed download.
				bmp = BitmapFactory.decodeStream(newurl.openConnection().getInputStream());
			} catch (MalformedURLException e){
				Log.e(this.toString(), "Url errónea");
			} catch (IOException e) {
				Log.e(this.toString(), "Error al descargar la imagen");
			}
		}
		return bmp;
	}

	@Override
	protected void onPostExecute(final Bitmap result) {
		if (result != null) {
			//Se fija la imagen
			imageView.setImageBitmap(result);
			//Si se ha pasado un container de publicidad se ocultan los elementos y se hacen visible el container pasado como referencia
			if(containerMenu != null){
				containerPublicidad.setVisibility(View.VISIBLE);
				containerMenu.setVisibility(View.GONE);
			}
		}
		super.onPostExecute(result);
	}
}
