/*
 * Reports a banner click or impression to the server on a background thread, logging any failure
 * and ignoring the response.
 */
package com.drasanix.estadiodeportivo.webservice;

import android.os.AsyncTask;
import android.util.Log;

import com.drasanix.estadiodeportivo.util.Urls;
import com.drasanix.estadiodeportivo.util.ws.ConnectHttpGet;

public class TaskClickShowBanner extends AsyncTask<Object, Integer, Boolean> {

	@Override
	protected Boolean doInBackground(Object... params) {
		// params[0] must be a String id and params[1] a Boolean; these casts run before the try
		// block.
		String idBanner = (String) params[0];
		Boolean esClick = (Boolean) params[1];
		try{
			// True calls the click endpoint, false the impression endpoint, each with the id as
			// the only query parameter.
			if(esClick){
				ConnectHttpGet.conexionGetAuth(Urls.CLICK_BANNER + "?id=" + idBanner);
			}else{
				ConnectHttpGet.conexionGetAuth(Urls.SHOW_BANNER + "?id=" + idBanner);
			}
		}catch(Exception e){
			Log.e(this.toString(), "Error en la petición para sumar impresiones o clicks al banner");
		}
		return null;
	}

}
