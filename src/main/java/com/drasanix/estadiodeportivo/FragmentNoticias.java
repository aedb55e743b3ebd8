/*
 * Shows the news list for one section, where the section number is passed through newInstance. On
 * creation and on each pull-to-refresh, TaskDownloadNoticia fetches either the front-page URL or
 * the section URL and wraps each parsed DTONoticia in a RecyclerItemNoticia. On success,
 * onPostExecute copies these into lstItem and installs a new adapter: AdapterPortada for the front
 * page, RecyclerAdapter otherwise. For the print front-page section, the task opens the returned
 * URL instead and leaves the list unchanged. Tapping an item opens VisorActivity with that item's
 * DTONoticia.
 */
package com.drasanix.estadiodeportivo;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.controles.recycler.AdapterPortada;
import com.drasanix.estadiodeportivo.controles.recycler.RecyclerItemNoticia;
import com.drasanix.estadiodeportivo.jaldavel.RecyclerAdapter;
import com.drasanix.estadiodeportivo.jaldavel.RecyclerItem;
import com.drasanix.estadiodeportivo.util.Secciones;
import com.drasanix.estadiodeportivo.util.Urls;
import com.drasanix.estadiodeportivo.util.Util;
import com.drasanix.estadiodeportivo.util.ws.ConnectHttpGet;
import com.drasanix.estadiodeportivo.util.ws.JsonResponse;
import com.drasanix.estadiodeportivo.webservice.dto.DTOLstNoticias;
import com.drasanix.estadiodeportivo.webservice.dto.DTONoticia;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpStatus;
import org.codehaus.jackson.map.ObjectMapper;

public class FragmentNoticias extends Fragment {
	/**
	 * Key for the section number in the fragment's arguments.
	 */
	private static final String ARG_SECCION = "seccion";
	/**
	 * Each fragment's own section, kept in its arguments Bundle under ARG_SECCION.
	 */
	private int seccion;

	/**
	 * Shared by the adapter and the click listener; a click position is used as an index into this
	 * list.
	 */
	private List<RecyclerItem> lstItem = new ArrayList<RecyclerItem>();
	private Context context;
	private RecyclerView mRecyclerView;
	private RecyclerView.LayoutManager mLayoutManager;

	private TextView tvCabecera;
	SwipeRefreshLayout swipe;

	public static FragmentNoticias newInstance(int seccion) {
		FragmentNoticias fragment = new FragmentNoticias();
		Bundle args = new Bundle();
		args.putInt(ARG_SECCION, seccion);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires the arguments that newInstance sets.
		seccion = getArguments().getInt(ARG_SECCION);
		
		// Kept for building adapters and intents later.
		context = getActivity().getBaseContext();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_noticias,
				container, false);

		tvCabecera = (TextView) rootView.findViewById(R.id.tvCabecera);		
		tvCabecera.setText(Secciones.getNombre(seccion));
		
		swipe = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container_noticias);
		swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				TaskDownloadNoticia task = new TaskDownloadNoticia();	
				task.execute();
			}
		});
		
		mRecyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);
		mRecyclerView.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
		mRecyclerView.setLayoutManager(mLayoutManager);

		TaskDownloadNoticia task = new TaskDownloadNoticia();	
		task.execute();
		
		return rootView;
	}
	
	/**
	 * Builds a new adapter on each call. The listener reads lstItem when the click happens, not
	 * when the adapter is built.
	 */
	private void loadRecycle(boolean esPortada) {
		
		RecyclerAdapter.ViewHolder.ClickListener listener = new RecyclerAdapter.ViewHolder.ClickListener() {
			@Override
			public void onClick(View v, int position, boolean isLongClick) {
				Intent intent = new Intent(context, VisorActivity.class);

				// The cast holds because the task only adds RecyclerItemNoticia items.
				DTONoticia noticia = (((RecyclerItemNoticia)lstItem.get(position))).getDto();
				// The extra's key is the class name of DTONoticia, so the receiver has to read it
				// with the same key.
				intent.putExtra(DTONoticia.class.getName(), noticia);

				startActivity(intent);
			}
		};
		
		// The front page uses AdapterPortada; every other section uses the generic
		// RecyclerAdapter.
		if(esPortada){
			AdapterPortada mAdapter = new AdapterPortada(lstItem, R.layout.cardview_noticia, context);
			mRecyclerView.setAdapter(mAdapter);
			mAdapter.setClickListener(listener);
		}else{
			RecyclerAdapter mAdapter = new RecyclerAdapter(lstItem, R.layout.cardview_noticia, context);
			mAdapter.setClickListener(listener);
			mRecyclerView.setAdapter(mAdapter);
		}
	}

	public class TaskDownloadNoticia extends AsyncTask<Void, Integer, Boolean> {
		// Filled off the UI thread; lstItem, which the adapter shows, only changes in onPostExecute.
		private List<RecyclerItem> lstNueva = new ArrayList<RecyclerItem>();

		@Override
		protected Boolean doInBackground(Void... params) {
			try {

				JsonResponse jsonResponse;
				//Si la sección es 17 se descarga la PORTADA
				if (seccion == Secciones.SeccionPortada)
					jsonResponse = ConnectHttpGet.conexionGetAuth(Urls.DESCARGA_NOTICIA_PORTADA);
				else {
					// Any other section is passed as a query parameter, for example section 5
					// gives "?seccion=5".
					jsonResponse = ConnectHttpGet.conexionGetAuth(Urls.DESCARGA_NOTICIA_SECCION+"?seccion=" + seccion);
				}
				
				if (jsonResponse.getResponseCode() != HttpStatus.SC_OK)
					return false;

				String response = jsonResponse.getResponseBody();
				ObjectMapper mapper = new ObjectMapper();
				DTOLstNoticias dtoLstNoticias = mapper.readValue(response, DTOLstNoticias.class);
				
				//Si la sección es la PORTADA EN PAPEL se abre su URL y no se carga la lista
				if(seccion == Secciones.SeccionPortadaPapel){
					Util.goToUrl(getActivity(), dtoLstNoticias.getUrlPortadaPapel());
					return false;
				}
				
				// A null parsed body falls through to the final return false.
				if (dtoLstNoticias != null){
					List<DTONoticia> lstDto = dtoLstNoticias.getLstDto();
					
					//Se cargan los datos en la lista nueva
					for(DTONoticia dto : lstDto)						
						lstNueva.add(new RecyclerItemNoticia(dto));
					
									
					return true;
				}
			} catch (Exception e) {
				return false;
			}
			return false;
		}

		@Override
		protected void onPreExecute() {
			// Unlike the fields fragment, this sets refreshing unconditionally and disables the
			// swipe until the task ends.
			swipe.setRefreshing(true);
			swipe.setEnabled(false);
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(Boolean result) {
			
			if (result){				
				// The same list object is cleared and refilled, so the click listener keeps
				// pointing at the current items.
				lstItem.clear();
				lstItem.addAll(lstNueva);
				loadRecycle(seccion == Secciones.SeccionPortada);
			}				
			
			// Runs for any result, so a failed download still stops the spinner.
			swipe.setEnabled(true);
			swipe.setRefreshing(false);
			super.onPostExecute(result);
		}
	}
}
