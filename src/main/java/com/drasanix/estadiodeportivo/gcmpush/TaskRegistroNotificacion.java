/*
 * Sends the device's push id and the codes of the categories it wants alerts for to the
 * registration web service, in a background task. doInBackground builds a DTORegistro, serialises
 * it with Jackson, URL-encodes the JSON and sends it as the "dtoRegistro" query parameter on an
 * authenticated GET. onPostExecute shows a success toast only when the server replied 200.
 */
package com.drasanix.estadiodeportivo.gcmpush;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.drasanix.estadiodeportivo.modelo.HijoNotificacion;
import com.drasanix.estadiodeportivo.util.Urls;
import com.drasanix.estadiodeportivo.util.ws.ConnectHttpGet;
import com.drasanix.estadiodeportivo.util.ws.JsonResponse;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.HttpStatus;
import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Esta clase es usada para registrar de forma asíncrona la
 * aplicación a nuestro servidor de WebService en REST
 *
 */
public class TaskRegistroNotificacion extends AsyncTask<Object, Integer, Boolean> {

	String regid;
	Integer[] lstCategorias;
	Context context;
	

	public TaskRegistroNotificacion(Context context) {
		this.context = context;
		
	}

	

	@Override
	protected Boolean doInBackground(Object... params) {

		regid = (String)params[0];
		
		List<HijoNotificacion> lstHijo = (List<HijoNotificacion>) params[1];
		
		lstCategorias = new Integer[lstHijo.size()];
		// Each item's category code is copied in list order, so two items with categories 3 and 9
		// give [3, 9]. An empty list sends an empty array.
		for (int i = 0; i < lstHijo.size(); i++) {
			
			lstCategorias[i] = lstHijo.get(i).getCategoria();
			
		}
		
		
		DTORegistro dto = new DTORegistro();
		dto.setIdMovil(regid);
		dto.setLstCategorias(lstCategorias);
		
		/* Generamos el JSON para enviar */
		ObjectMapper mapper = new ObjectMapper();
		
		try {
			
			/* Enviamos por GET */
			String json = mapper.writeValueAsString(dto);

			String jsonEncoded = URLEncoder.encode(json, "UTF-8");

			/* Conexion con el WebServices */
			JsonResponse jsonResponse =  ConnectHttpGet.conexionGetAuth(Urls.REGISTRO_SERVIDOR+"?dtoRegistro="+jsonEncoded);

			
			// Only HTTP 200 counts as success; any other status returns false.
			if (jsonResponse.getResponseCode() == HttpStatus.SC_OK){
				
				return true;
			}
			else{
				return false;
			}						
			
			
			
		} catch (JsonGenerationException e) {
			// Serialisation, mapping and network errors are logged and end in the false return
			// below.
			Log.e(this.toString(), "Error al generar json");
			
					
		} catch (JsonMappingException e) {
			Log.e(this.toString(), "Error al mapear json");
			
		} catch (IOException e) {
			Log.e(this.toString(), "Error");
			
		}
		return false;
				
		
			
		
	}



	@Override
	protected void onPostExecute(Boolean result) {
		
		// Failure shows nothing to the user; only success raises a toast.
		if (result){
			Toast.makeText(context, "Se ha guardado correctamente", Toast.LENGTH_LONG).show();
		}
		super.onPostExecute(result);
	}
	
	
}
