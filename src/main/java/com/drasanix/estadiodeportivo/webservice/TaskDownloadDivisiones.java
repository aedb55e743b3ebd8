/*
 * Downloads the football divisions and replaces the local division table with them, then shows an
 * alert on the UI thread if the download failed. The DivisionDao is taken from App.instance in the
 * constructor, so App.instance must exist before the task is created; doInBackground fetches and
 * parses the JSON, and onPostExecute reacts to its result.
 */
package com.drasanix.estadiodeportivo.webservice;

import android.content.Context;
import android.os.AsyncTask;

import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.Division;
import com.drasanix.estadiodeportivo.modelo.DivisionDao;
import com.drasanix.estadiodeportivo.util.Urls;
import com.drasanix.estadiodeportivo.util.Util;
import com.drasanix.estadiodeportivo.util.ws.ConnectHttpGet;
import com.drasanix.estadiodeportivo.util.ws.HttpServletResponse;
import com.drasanix.estadiodeportivo.util.ws.JsonResponse;
import com.drasanix.estadiodeportivo.webservice.dto.DTODivision;
import com.drasanix.estadiodeportivo.webservice.dto.DTOLstDivision;

import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class TaskDownloadDivisiones extends AsyncTask<Void, Integer, Boolean> {

	DivisionDao dao;
	Context context;
	public TaskDownloadDivisiones(Context context) {
		super();
		this.context = context;
		if(dao == null){
			// Read once at construction, on the creating thread, and reused in doInBackground.
			dao = App.instance.getDaoDivision();
		}
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		Boolean ok = false;
		try{
			// No query parameters: the server returns every division.
			JsonResponse jsonResponse = ConnectHttpGet.conexionGetAuth(Urls.DESCARGA_DIVISIONES);
			if (jsonResponse.getResponseCode() == HttpServletResponse.SC_OK){
				String responseBody = jsonResponse.getResponseBody();
				ObjectMapper objectMapper = new ObjectMapper();
				DTOLstDivision dtoLstDivision = objectMapper.readValue(responseBody, DTOLstDivision.class);
				// A null list skips the delete, but the code below still sets ok true, so a 200
				// reply counts as success even when it holds no divisions.
				if(dtoLstDivision != null && dtoLstDivision.getLstDtoDivision() != null){
					List<DTODivision> lstDtoDivision = dtoLstDivision.getLstDtoDivision();
					// Clearing the table first removes divisions no longer sent by the server;
					// insertOrReplace then also copes with duplicate ids in the reply.
					dao.deleteAll();
					Division div = null;
					for(DTODivision dtoDiv: lstDtoDivision){
						div = new Division();
						div.setId(dtoDiv.getId());
						div.setNombre(dtoDiv.getNombre());
						div.setNumJornadas(dtoDiv.getNumJornadas());
						div.setNumJornadaActual(dtoDiv.getNumJornadaActual());
						div.setOrden(dtoDiv.getOrden());
						dao.insertOrReplace(div);
					}

				}
				// Only a 200 response reaches this line; any exception on the way leaves ok false.
				ok = true;
			}
		}catch(Exception e){
			
		}
		return ok;
	}
	
    @Override
    protected void onPostExecute(Boolean ok){
    	// Runs on the UI thread, so the alert can use the context passed to the constructor.
    	if(!ok){
    		//Error en la obtención de los datos de las divisiones
    		Util.alertInfo(context, "Gradas Sur", "El servidor no responde, por favor vuelva a intentarlo más tarde", "Aceptar");
    	}
    	super.onPostExecute(ok);
    }

}
