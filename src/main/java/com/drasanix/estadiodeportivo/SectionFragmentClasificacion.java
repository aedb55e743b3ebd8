/*
 * Shows a division's standings table and keeps a local copy of it up to date. When the view is
 * built, the fragment reads idDivision from its arguments and starts a download. Tapping the
 * empty-list label or pulling to refresh starts another download. The nested AsyncTask fetches
 * JSON off the UI thread, parses it with Jackson, replaces every stored Clasificacion row with the
 * downloaded ones, and then, back on the UI thread, reloads the rows from the database into the
 * list. The swipe control is re-enabled and stops spinning after each download finishes, whether
 * it succeeded or not.
 */
package com.drasanix.estadiodeportivo;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.controles.clasificacion.AdapterListViewClasificacion;
import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.Clasificacion;
import com.drasanix.estadiodeportivo.modelo.ClasificacionDao;
import com.drasanix.estadiodeportivo.util.Urls;
import com.drasanix.estadiodeportivo.util.Util;
import com.drasanix.estadiodeportivo.util.ws.ConnectHttpGet;
import com.drasanix.estadiodeportivo.util.ws.JsonResponse;
import com.drasanix.estadiodeportivo.webservice.dto.DTOClasificacion;
import com.drasanix.estadiodeportivo.webservice.dto.DTOLstClasificacion;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpStatus;
import org.codehaus.jackson.map.ObjectMapper;

public class SectionFragmentClasificacion extends Fragment{

	/**
	 * Shown instead of the list when no rows are stored; tapping it retries the download.
	 */
	TextView tvLstVacia;
	SwipeRefreshLayout swipe;
	/**
	 * Holds the most recently started download; each trigger assigns a new instance because an
	 * AsyncTask can be executed only once.
	 */
	TaskDownloadClasificacion task;
	ListView lvClasificacion;
	/**
	 * Division whose standings are requested; it is sent as the idDivision query parameter.
	 */
	Long idDivision;
	
	public SectionFragmentClasificacion() {
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.fragment_section_clasificacion, container, false);
		Bundle arg = getArguments();
		// getLong yields 0 when the key is absent; if the fragment has no arguments at all, arg is
		// null and this throws.
		idDivision = arg.getLong("idDivision");
		swipe = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container_clasif);
		lvClasificacion = (ListView) rootView.findViewById(R.id.lvClasificacion); 
		task = new TaskDownloadClasificacion();
		tvLstVacia = (TextView) rootView.findViewById(R.id.tvLstVacia); 
        tvLstVacia.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each tap starts a fresh task, since a finished AsyncTask cannot be executed
				// again.
				task = new TaskDownloadClasificacion();
				task.execute();
			}
		});
		swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			
			@Override
			public void onRefresh() {
		        // A pull has already put the control in the refreshing state, so onPreExecute will
		        // not disable it for this run.
		        task = new TaskDownloadClasificacion();
		        task.execute();
			}
		});
		swipe.setColorScheme(R.color.red, R.color.white, R.color.green, R.color.white);
		task = new TaskDownloadClasificacion();
		// Starts the first download as soon as the view is built, without waiting for a pull
		// gesture.
		task.execute();
		return rootView;
	}
	
	public class TaskDownloadClasificacion extends AsyncTask<Void, Integer, Boolean> {

        ClasificacionDao dao;

        public TaskDownloadClasificacion(){
            if(dao == null){
                // Takes the shared standings DAO from the App singleton.
                dao = App.instance.getDaoClasificacion();
            }
        }

		@Override
		protected void onPostExecute(Boolean result) {
			// Only a successful download reloads the list; on failure the previous list and label
			// state stay as they were.
			if(result){
                try {
                    // Reads back from the database rather than from the DTOs, so the list shows
                    // exactly what doInBackground stored, sorted by Puesto ascending, place 1
                    // first.
                    List<Clasificacion> lstClasificacion = dao.queryBuilder().orderAsc(ClasificacionDao.Properties.Puesto).list();
                    if(!lstClasificacion.isEmpty()){
                        // getActivity() returns null once the fragment is detached, which raises
                        // the NullPointerException caught below.
                        AdapterListViewClasificacion adapter = new AdapterListViewClasificacion(getActivity().getBaseContext(),R.layout.list_item_clasificacion, lstClasificacion);
                        lvClasificacion.setAdapter(adapter);
                        lvClasificacion.setVisibility(View.VISIBLE);
                        tvLstVacia.setVisibility(View.GONE);
                    }else{
                        // A successful download with no rows leaves only the label visible, so the
                        // user can tap it to retry.
                        lvClasificacion.setVisibility(View.GONE);
                        tvLstVacia.setVisibility(View.VISIBLE);
                    }
                }catch (NullPointerException ne){
                    // the fragment is no longer attached to an activity
                    cancel(true);
                }
			}
            // Runs for both outcomes so the swipe control is never left spinning and disabled
            // after a download.
            swipe.setEnabled(true);
            swipe.setRefreshing(false);
			super.onPostExecute(result);
		}
		
		@Override
		protected Boolean doInBackground(Void... params) {
			
			try {
				// With neither Wi-Fi nor mobile data, the task returns false without touching the
				// stored rows.
				if (Util.hasWifiOr3G(getActivity().getBaseContext())){

					JsonResponse json = ConnectHttpGet.conexionGetAuth(Urls.DESCARGA_CLASIFICACION+"?idDivision="+ idDivision);
					
					// Any status other than 200 falls through to return false, keeping the stored
					// rows.
					if(json.getResponseCode() == HttpStatus.SC_OK) {
						String response = json.getResponseBody();
						ObjectMapper mapper = new ObjectMapper();
						DTOLstClasificacion dtoLst = mapper.readValue(response, DTOLstClasificacion.class);
						
						if(dtoLst != null){
							List<DTOClasificacion> lstDto = dtoLst.getLstDTO();
							// Clears every stored standings row, of any division, before
							// inserting. If mapping throws after this point, the table stays empty
							// until the next successful download.
							dao.deleteAll();
                            List<Clasificacion> lstClasificacion = new ArrayList<>();
                            for (DTOClasificacion dto : lstDto) {
                                Clasificacion clas = new Clasificacion();
                                // The value passed is the goal difference; for example, 30 for and
                                // 12 against stores 18.
                                clas.setDifereciaPosicion(dto.getGolesAFavor() - dto.getGolesEnContra());
                                clas.setGolesAFavor(dto.getGolesAFavor());
                                clas.setGolesAFavorCasa(dto.getGolesAFavorCasa());
                                clas.setGolesAFavorFuera(dto.getGolesAFavorFuera());
                                clas.setGolesEnContra(dto.getGolesEnContra());
                                clas.setGolesEnContraCasa(dto.getGolesEnContraCasa());
                                clas.setGolesEnContraFuera(dto.getGolesEnContraFuera());
                                clas.setId(dto.getId());
                                clas.setNombre(dto.getNombre());
                                clas.setNombreCorto(dto.getNombreCorto());
                                clas.setPartidosEmpatados(dto.getPartidosEmpatados());
                                clas.setPartidosEmpatadosCasa(dto.getPartidosEmpatadosCasa());
                                clas.setPartidosEmpatadosFuera(dto.getPartidosEmpatadosFuera());
                                clas.setPartidosGanados(dto.getPartidosGanados());
                                clas.setPartidosGanadosCasa(dto.getPartidosGanadosCasa());
                                clas.setPartidosGanadosFuera(dto.getPartidosGanadosFuera());
                                clas.setPartidosJugados(dto.getPartidosJugados());
                                clas.setPartidosJugadosCasa(dto.getPartidosJugadosCasa());
                                clas.setPartidosJugadosFuera(dto.getPartidosJugadosFuera());
                                clas.setPartidosPerdidos(dto.getPartidosPerdidos());
                                clas.setPartidosPerdidosCasa(dto.getPartidosPerdidosCasa());
                                clas.setPartidosPerdidosFuera(dto.getPartidosPerdidosFuera());
                                clas.setPuesto(dto.getPuesto());
                                clas.setPuntos(dto.getPuntos());
                                clas.setPuntosCasa(dto.getPuntosCasa());
                                clas.setPuntosFuera(dto.getPuntosFuera());
                                lstClasificacion.add(clas);
                            }
                            // Inserts all rows in a single transaction.
                            dao.insertInTx(lstClasificacion);
							return true;
						}
					}
				}
			} catch (Exception e) {
                // Any failure in the request, parsing or database work ends here and reports false
                // to onPostExecute.
                Log.e("ERROR_DOWNLOAD_CLASIFICACION","error en la descarga de clasificación");
				return false;
			}
			// Reached when there is no connection, the status is not 200, or the parsed list
			// object is null.
			return false;
		}
		
		
		@Override
		protected void onPreExecute() {
			// After a pull gesture the control is already refreshing. Only the first load and
			// label taps switch it on here and disable it, which blocks another pull while the
			// download runs.
			if(!swipe.isRefreshing()){
				swipe.setRefreshing(true);
				swipe.setEnabled(false);
			}
			super.onPreExecute();
		}
		
	}	
}
