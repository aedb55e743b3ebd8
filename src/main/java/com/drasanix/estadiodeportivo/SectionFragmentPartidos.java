/*
 * Lets the user page through a division's jornadas, each page listing that jornada's matches. A
 * FragmentStatePagerAdapter creates one FragmentJornada per page, with page i showing jornada i+1.
 * The pager opens on the division's current jornada, which is loaded from the local database. Each
 * FragmentJornada downloads its matches when Wi-Fi or mobile data is available; otherwise it lists
 * the matches already stored. The download task deletes only the stored matches for that division
 * and jornada, inserts the downloaded ones in one transaction, and then the page rebuilds its list
 * from the database ordered by date. While a download runs, both the page's swipe control and the
 * activity's division spinner are disabled.
 */
package com.drasanix.estadiodeportivo;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import com.drasanix.estadiodeportivo.controles.campo.AdapterListViewPartido;
import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.Division;
import com.drasanix.estadiodeportivo.modelo.DivisionDao;
import com.drasanix.estadiodeportivo.modelo.Partido;
import com.drasanix.estadiodeportivo.modelo.PartidoDao;
import com.drasanix.estadiodeportivo.util.Urls;
import com.drasanix.estadiodeportivo.util.Util;
import com.drasanix.estadiodeportivo.util.ws.ConnectHttpGet;
import com.drasanix.estadiodeportivo.util.ws.JsonResponse;
import com.drasanix.estadiodeportivo.webservice.dto.DTOLstPartidos;
import com.drasanix.estadiodeportivo.webservice.dto.DTOPartido;
import com.google.analytics.tracking.android.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpStatus;
import org.codehaus.jackson.map.ObjectMapper;

public class SectionFragmentPartidos extends Fragment {

	ViewPager mViewPager;
	JornadasPageAdapter mJornadaAdapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_section_partidos, container, false);

		Bundle bundle = getArguments();
		Long idDivision = bundle.getLong("idDivision");
		// Becomes the page count; getInt yields 0 when the key is absent, which gives an empty
		// pager.
		Integer numJornadas = bundle.getInt("numJornadas"); 
		// Uses the child fragment manager because the pages are fragments nested inside this
		// fragment.
		mJornadaAdapter = new JornadasPageAdapter(getChildFragmentManager(), numJornadas, idDivision);
        mViewPager = (ViewPager) rootView.findViewById(R.id.pager);
        mViewPager.setAdapter(mJornadaAdapter);
        DivisionDao daoDivision = App.instance.getDaoDivision();
        // load returns null for an unknown id, and the check below then leaves the pager on page
        // 0.
        Division division = daoDivision.load(idDivision);
        // jornadas are numbered from 1, pages from 0
        if(division != null && division.getNumJornadaActual() != null && division.getNumJornadaActual() >0)
        	mViewPager.setCurrentItem(division.getNumJornadaActual()-1);
		return rootView;
	}
	
	/**
	 * Maps page index to jornada by adding one, so page 0 is titled "JORNADA 1" and its fragment
	 * receives jornada=1.
	 */
	public static class JornadasPageAdapter extends FragmentStatePagerAdapter{
		Integer numJornadas;
		Long idDivision;
		public JornadasPageAdapter(FragmentManager fm, Integer numJornadas, Long idDivision) {
			super(fm);
			this.numJornadas = numJornadas;
			this.idDivision = idDivision;
		}

		@Override
		public Fragment getItem(int i) {
			// Builds a new page fragment on each call. A state pager adapter may destroy and later
			// recreate pages, so everything the page needs travels in its arguments.
			Fragment fragment = new FragmentJornada();
			Bundle args = new Bundle();
			args.putInt("jornada", i+1);
			args.putLong("idDivision",idDivision);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			// Unboxes numJornadas, which comes from getInt and so is never null here.
			return numJornadas;
		}
		
		@Override
        public CharSequence getPageTitle(int position) {
            return "JORNADA "+(position+1);
        }
		
		@Override
		public void setPrimaryItem(ViewGroup container, int position,
				Object object) {
			super.setPrimaryItem(container, position, object);
		}
	}
	
	public static class FragmentJornada extends Fragment{

        Integer jornada;
        public static final String ARG_OBJECT = "object";
        ListView lvPartidos;
        Context context;
        SwipeRefreshLayout swipe;
        Long idDivision;
        TaskDownloadPartidosInfo task;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_jornada, container, false);
            Bundle bundle = getArguments();
            // Division and jornada together select which matches this page downloads and shows.
            idDivision = bundle.getLong("idDivision");
            jornada = bundle.getInt("jornada");

            context = getActivity().getBaseContext();
            task = new TaskDownloadPartidosInfo();
            swipe = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
            // Unlike the first load, a pull-started download does not check connectivity first; a
            // failed request is caught and reported as false.
            swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    task = new TaskDownloadPartidosInfo();
                    task.execute();
                }
            });
            swipe.setColorSchemeResources(R.color.red, R.color.white, R.color.green, R.color.white);
            lvPartidos = (ListView) rootView.findViewById(R.id.lvPartidos);
            // When online, the page shows nothing until the download finishes; when offline, it
            // shows the stored matches straight away.
            if (Util.hasWifiOr3G(getActivity().getBaseContext())) {
                task = new TaskDownloadPartidosInfo();
                task.execute();
            } else {
                PartidoDao daoPartido = App.instance.getDaoPartido();
                createAdapter(daoPartido);
            }
            return rootView;
        }

        private void createAdapter(PartidoDao daoPartido) {
            // Filters by this page's division and jornada, then orders by Fecha ascending,
            // earliest match first.
            List<Partido> lstPartido = daoPartido.queryBuilder().where(PartidoDao.Properties.Division.eq(idDivision), PartidoDao.Properties.Jornada.eq(jornada)).orderAsc(PartidoDao.Properties.Fecha).list();
            // With no stored matches, the list's visibility is left unchanged.
            if(!lstPartido.isEmpty()){
                AdapterListViewPartido adapter = new AdapterListViewPartido(getActivity().getBaseContext(), R.layout.list_item_partido, lstPartido);
                lvPartidos.setAdapter(adapter);
                lvPartidos.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Downloads the jornada's matches, replaces its stored matches, then rebuilds the list.
         */
        public class TaskDownloadPartidosInfo extends AsyncTask<Object, Integer, Boolean>{

            /**
             * Looked up when the task is constructed on the UI thread. If the fragment is detached
             * at that moment, getActivity() is null and construction throws.
             */
            Spinner spinner = (Spinner) getActivity().findViewById(R.id.spDivision);
            PartidoDao daoPartido = App.instance.getDaoPartido();
            ProgressDialog progress;

            @Override
            protected Boolean doInBackground(Object... params) {
                try{
                    JsonResponse json = ConnectHttpGet
                            .conexionGetAuth(Urls.DESCARGA_PARTIDOS + "?idDivision=" + idDivision.toString() + "&jornada=" + jornada.toString());

                    // A status other than 200 returns false and keeps this jornada's stored
                    // matches.
                    if(json.getResponseCode() == HttpStatus.SC_OK) {
                        String response = json.getResponseBody();
                        ObjectMapper mapper = new ObjectMapper();
                        DTOLstPartidos dtoLista = mapper.readValue(response, DTOLstPartidos.class);
                        if(dtoLista != null){
                            List<DTOPartido> lstDto = dtoLista.getLstDTOPartido();
                            if(daoPartido == null)
                                daoPartido = App.instance.getDaoPartido();
                            // Replaces only this division's and jornada's stored matches, so the
                            // neighbouring pages' downloads do not wipe them.
                            daoPartido.queryBuilder().where(PartidoDao.Properties.Division.eq(idDivision),
                                    PartidoDao.Properties.Jornada.eq(jornada)).buildDelete()
                                    .executeDeleteWithoutDetachingEntities();
                            // Builds the rows first and inserts them afterwards, so they go to the
                            // database in one transaction.
                            List<Partido> lstPartido = new ArrayList<>();
                            for(DTOPartido dto : lstDto){
                                Partido partido = new Partido();
                                // A null date throws here, after the delete above, so this
                                // jornada's stored matches stay removed until a later download
                                // succeeds.
                                partido.setFecha(dto.getFecha().getTime());
                                partido.setGolesLocal(dto.getGolesLocal());
                                partido.setGolesVisitante(dto.getGolesVisitante());
                                partido.setNombreLocal(dto.getNombreLocal());
                                partido.setNombreVisitante(dto.getNombreVisitante());
                                partido.setPenaltiesLocal(dto.getPenaltiesLocal());
                                partido.setPenaltiesVisitante(dto.getPenaltiesVisitante());
                                partido.setTelevision(dto.getTelevision());
                                partido.setUrlEscudoLocal(dto.getUrlEscudoLocal());
                                partido.setUrlEscudoVisitante(dto.getUrlEscudoVisitante());
                                partido.setEstadoPartido(dto.getEstado());
                                partido.setDivision(dto.getDivision());
                                // Division and jornada are copied from each DTO, so createAdapter
                                // finds a row only when these match the values that were
                                // requested.
                                partido.setJornada(dto.getNumJornada());
                                lstPartido.add(partido);
                            }
                            daoPartido.insertInTx(lstPartido);
                            return true;
                        }
                    }
                } catch (Exception e) {
                    // Logged through the analytics library's Log class, not android.util.Log.
                    Log.e(e);
                    return false;
                }
                return false;
            }

            @Override
            protected void onPreExecute() {
                // Same rule as the pull gesture: the control is switched on and disabled only when
                // no pull has started it already.
                if(!swipe.isRefreshing()) {
                    swipe.setRefreshing(true);
                    swipe.setEnabled(false);
                }
                // Blocks division changes in the activity while this page is downloading.
                spinner.setEnabled(false);
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(Boolean result) {
                if(result){
                    try{
                        // createAdapter calls getActivity(), which is null once the fragment is
                        // detached.
                        createAdapter(daoPartido);
                    }catch (NullPointerException ne){
                        // the fragment is no longer attached to an activity
                        cancel(true);
                    }
                }
                // Re-enables both controls for every outcome so neither stays locked after the
                // download ends.
                swipe.setEnabled(true);
                spinner.setEnabled(true);
                swipe.setRefreshing(false);
                super.onPostExecute(result);
            }
        }
    }
}
