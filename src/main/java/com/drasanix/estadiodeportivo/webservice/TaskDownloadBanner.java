/*
 * Downloads the list of active banners for the current screen width and replaces the locally
 * stored banners with it. The request goes through ConnectHttpGet, the JSON body is mapped by
 * Jackson into DTOListaBanner, and each DTOBanner is copied into a Banner row through the
 * BannerDao taken from App.instance.
 */
package com.drasanix.estadiodeportivo.webservice;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.Banner;
import com.drasanix.estadiodeportivo.modelo.BannerDao;
import com.drasanix.estadiodeportivo.util.Urls;
import com.drasanix.estadiodeportivo.util.Util;
import com.drasanix.estadiodeportivo.util.ws.ConnectHttpGet;
import com.drasanix.estadiodeportivo.util.ws.HttpServletResponse;
import com.drasanix.estadiodeportivo.util.ws.JsonResponse;
import com.drasanix.estadiodeportivo.webservice.dto.DTOBanner;
import com.drasanix.estadiodeportivo.webservice.dto.DTOListaBanner;

import org.codehaus.jackson.map.ObjectMapper;

public class TaskDownloadBanner extends AsyncTask<Void, Integer, Boolean> {

	Context context;
	Banner banner;
	public TaskDownloadBanner(Context context) {
		super();
		this.context = context;
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		Boolean ok = false;
		try{
			//Leemos el tamaño de pantalla
			int width = Util.getScreenSize(context)[0];
			// The screen width is sent so the server can return banners for that width; element 0
			// of getScreenSize is used.
			JsonResponse jsonResponse = ConnectHttpGet.conexionGetAuth(Urls.DESCARGA_BANNERS + "?width=" + width);
			// Any status other than 200 leaves ok false without touching stored banners.
			if (jsonResponse.getResponseCode() == HttpServletResponse.SC_OK){
				String responseBody = jsonResponse.getResponseBody();
				ObjectMapper objectMapper = new ObjectMapper();
				DTOListaBanner dtoLstBanner = objectMapper.readValue(responseBody, DTOListaBanner.class);
				// An empty or missing list still sets ok true but keeps the banners already
				// stored, so a blank reply does not wipe the table.
				if(dtoLstBanner != null && dtoLstBanner.getLstBanner() != null && !dtoLstBanner.getLstBanner().isEmpty()){
					BannerDao dao = App.instance.getDaoBanner();
					// Deleting first makes the table hold only the downloaded set; if an insert
					// then throws, the table keeps only the rows inserted so far.
					dao.deleteAll();
					for(DTOBanner b: dtoLstBanner.getLstBanner()){
						Banner banner = new Banner();
						banner.setDireccion(b.getDireccion());
						banner.setId(b.getId());
						// The DTO field urlimagen maps to the image field that TaskGetImagenBanner
						// later prefixes with the server URL.
						banner.setImagen(b.getUrlimagen());
						banner.setSeccion(b.getSeccion());
						banner.setTipo(b.getTipo());
						dao.insert(banner);
					}
					ok = true;
				}else{
					ok = true;
				}
			}
		}catch(Exception e){
			Log.e(this.toString(), "Error en la descarga de banners");
		}
		return ok;
	}
	
    @Override
    protected void onPostExecute(Boolean ok){
    	if(ok){

    	}
    	super.onPostExecute(ok);
    }
}
