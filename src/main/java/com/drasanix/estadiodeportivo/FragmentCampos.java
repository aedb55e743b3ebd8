/*
 * Lists the Campo records stored in the local database, refreshes them from the server and filters
 * them by a search text. onCreateView shows the stored rows at once, then runs a downloading
 * TaskDownloadListaCampo. A swipe refresh also downloads. Typing or the search button runs a
 * non-downloading task that only queries the database again. Each task's onPostExecute rebuilds
 * the adapter from the database, filtered by the current search text. Tapping a row opens
 * ActivityCampoSeleccionado with that row's id. onStart sends an analytics screen view.
 */
package com.drasanix.estadiodeportivo;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.drasanix.estadiodeportivo.controles.AdapterListViewCampo;
import com.drasanix.estadiodeportivo.controles.ControlCampo;
import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.Campo;
import com.drasanix.estadiodeportivo.modelo.CampoDao;
import com.drasanix.estadiodeportivo.util.Urls;
import com.drasanix.estadiodeportivo.util.Util;
import com.drasanix.estadiodeportivo.util.ws.ConnectHttpGet;
import com.drasanix.estadiodeportivo.util.ws.JsonResponse;
import com.drasanix.estadiodeportivo.webservice.dto.DTOCampo;
import com.drasanix.estadiodeportivo.webservice.dto.DTOListaCampos;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpStatus;
import org.codehaus.jackson.map.ObjectMapper;

public class FragmentCampos extends Fragment{

	AdapterListViewCampo adapter;
	/**
	 * Holds the latest task. An AsyncTask can only be executed once, so each trigger creates a new
	 * instance.
	 */
	TaskDownloadListaCampo task;
	EditText autoTvBuscar;
	Context context;
	SwipeRefreshLayout swipe;
	ListView lvCampos;
	App app;
	CampoDao daoCampo;
	
	public static FragmentCampos newInstance() {
		FragmentCampos fragment = new FragmentCampos();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_activity_campos, container, false);
				
		// Downloads on first display. It runs at the end of onCreateView because its callbacks use
		// swipe, lvCampos and autoTvBuscar, which are assigned in between.
		task = new TaskDownloadListaCampo(true);
		
        swipe =(SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {	
        	@Override
            public void onRefresh() {
        		task = new TaskDownloadListaCampo(true);
        		task.execute();
            }
		});
	
        swipe.setColorSchemeResources(R.color.red, R.color.white, 
	            R.color.green, R.color.white);
        
        lvCampos = (ListView)rootView.findViewById(R.id.lvCampos);
        
        //Se cargan los datos en la tabla
        daoCampo = App.instance.getDaoCampo();
		// Shows whatever the last successful download stored, before any network access.
		List<Campo> lstCampo = daoCampo.loadAll();
		
		// Kept for the adapters that onPostExecute builds later.
		context = getActivity().getBaseContext();
		AdapterListViewCampo adapter = new AdapterListViewCampo(context, R.layout.list_item_campo, lstCampo);
        lvCampos.setAdapter(adapter);

        lvCampos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// The cast relies on the adapter's row views being ControlCampo instances, which
				// carry the Campo behind each row.
				ControlCampo control = (ControlCampo)view;
				
				Intent intent = new Intent(getActivity().getBaseContext(), ActivityCampoSeleccionado.class);
				intent.putExtra("idCampo", control.getCampo().getId());
				startActivity(intent);
			}
		});
        
        autoTvBuscar = (EditText)rootView.findViewById(R.id.autoTvBuscar);      
        autoTvBuscar.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
        
        autoTvBuscar.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Runs on every text change. With descargar false, doInBackground returns true
				// without any network access, so onPostExecute just queries again with the new
				// text.
				task = new TaskDownloadListaCampo(false);
		        task.execute();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
                
        ImageButton btnSearch = (ImageButton)rootView.findViewById(R.id.btnBuscar);
        btnSearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//Buscando los campos
				task = new TaskDownloadListaCampo(false);
		        task.execute();
		        Util.hideKeyboard(autoTvBuscar, getActivity());
			}
		});
        
        task.execute();
		
		return rootView;
	}	
	
	/**
	 * The descargar flag chooses between downloading and replacing all rows, and only reloading
	 * from the database.
	 */
	public class TaskDownloadListaCampo extends AsyncTask<Void, Integer, Boolean>{

		/**
		 * This task's own DAO reference, filled lazily where it is first needed.
		 */
		CampoDao daoCampo;
		boolean descargar;
		
		public TaskDownloadListaCampo(boolean descargar) {
			super();
			this.descargar = descargar;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			try{			
				//Descargando los cambios
				if(descargar){
					JsonResponse jsonResponse = ConnectHttpGet.conexionGetAuth(Urls.DESCARGA_CAMPOS);
					// On a non-200 reply the task returns false, and onPostExecute keeps the
					// current list.
					if (jsonResponse.getResponseCode() != HttpStatus.SC_OK)
						return false;
					
					String response = jsonResponse.getResponseBody();
					ObjectMapper mapper = new ObjectMapper();
					DTOListaCampos dtoListaCampos = mapper.readValue(response, DTOListaCampos.class);
					
					// A null parsed body falls through to the final return false.
					if (dtoListaCampos != null){
						List<DTOCampo> lstDtoCampos = dtoListaCampos.getListaCampos();
						
						if(daoCampo == null)
							daoCampo = App.instance.getDaoCampo();
						
						// deleteAll followed by insertInTx replaces every stored row. The inserts
						// run in one transaction.
						daoCampo.deleteAll();
						List<Campo> lstCampo = new ArrayList<Campo>();
						
						for(DTOCampo dtoCampo : lstDtoCampos){
							Campo campo = new Campo();
							campo.setCategorias(dtoCampo.getCategorias());
							campo.setCoordX(dtoCampo.getCoordX());
							campo.setCoordY(dtoCampo.getCoordY());
							campo.setDireccion(dtoCampo.getDireccion());
							campo.setDistrito(dtoCampo.getDistrito());
							campo.setEquipos(dtoCampo.getEquipos());
							campo.setMunicipio(dtoCampo.getMunicipio());
							campo.setNombre(dtoCampo.getNombre());
							lstCampo.add(campo);
						}
						daoCampo.insertInTx(lstCampo);
						return true;
					}
				}else
					return true;
			}catch(Exception e){
				return false;
			}
			return false;
		}
		
		@Override
		protected void onPreExecute() {
			// A user pull has already set refreshing, so this only starts the spinner for other
			// triggers. Disabling the swipe stops a second pull while the task runs.
			if(!swipe.isRefreshing()){
				swipe.setRefreshing(true);
				swipe.setEnabled(false);
			}
			super.onPreExecute();
		}
		
		@Override
		protected void onPostExecute(Boolean result) {			
			
			if(daoCampo == null)
				daoCampo = App.instance.getDaoCampo();
			
			if(result){
				List<Campo> lstCampo;
				// Empty text loads all rows. Otherwise a row matches when any of the six columns
				// contains the text, so for example "Sur" matches a Nombre or a Distrito
				// containing "Sur".
				if(autoTvBuscar.getText().toString() == null || autoTvBuscar.getText().toString().length() == 0)
					lstCampo = daoCampo.loadAll();
				else
					lstCampo = daoCampo.queryBuilder().whereOr(
							CampoDao.Properties.Nombre.like("%" + autoTvBuscar.getText().toString() + "%"),
							CampoDao.Properties.Categorias.like("%" + autoTvBuscar.getText().toString() + "%"),
							CampoDao.Properties.Direccion.like("%" + autoTvBuscar.getText().toString() + "%"),
							CampoDao.Properties.Municipio.like("%" + autoTvBuscar.getText().toString() + "%"),
							CampoDao.Properties.Distrito.like("%" + autoTvBuscar.getText().toString() + "%"),
							CampoDao.Properties.Equipos.like("%" + autoTvBuscar.getText().toString() + "%")).list();
			
				AdapterListViewCampo adapter = new AdapterListViewCampo(context, R.layout.list_item_campo, lstCampo);
		        lvCampos.setAdapter(adapter);
			}
			
			// Runs for any result, so a failed download still stops the spinner and re-enables
			// pulling.
			swipe.setEnabled(true);
			swipe.setRefreshing(false);
			super.onPostExecute(result);
		}		
	}
	
	@Override
	public void onDetach() {
		// The keyboard is hidden on pause, detach and destroy, so it does not stay open after
		// leaving the fragment.
		Util.hideKeyboard(autoTvBuscar, getActivity());
		super.onDetach();
	}
	
	@Override
	public void onDestroy() {
		Util.hideKeyboard(autoTvBuscar, getActivity());
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		Util.hideKeyboard(autoTvBuscar, getActivity());
		super.onPause();
	}
	
	@Override
	public void onStart() {
		super.onStart();
	    // Paired with activityStop in onStop.
	    EasyTracker.getInstance(getActivity()).activityStart(getActivity());
	    
	    Tracker tracker = GoogleAnalytics.getInstance(getActivity()).getTracker(App.IDENT_GOOGLE_ANALYTICS);
		HashMap<String, String> hitParameters = new HashMap<String, String>();
		// The hit type is "appview", and the screen name is the fields section title.
		hitParameters.put("&t", "appview");
		hitParameters.put("&cd", getString(R.string.title_section_campos));
		tracker.send(hitParameters);
	}
	
	@Override
	public void onStop() {
	   super.onStop();
	   EasyTracker.getInstance(getActivity()).activityStop(getActivity());
	}
}
