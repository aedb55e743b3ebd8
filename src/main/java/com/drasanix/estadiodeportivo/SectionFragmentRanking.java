/*
 * Shows a division's rankings in two swipeable tabs. The outer fragment reads the division id from
 * its arguments and passes it to a pager adapter. The adapter builds one list fragment per tab,
 * flagged as scorers for tab 0 or goalkeepers for tab 1. Each list fragment runs a background task
 * that fetches its ranking from the web service, replaces the stored rows for that division and
 * kind, then reloads them ordered by position into the list, or shows an empty-list message. While
 * a download runs, the swipe control and the activity's division spinner stay disabled.
 */
package com.drasanix.estadiodeportivo;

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
import android.widget.TextView;

import com.drasanix.estadiodeportivo.controles.ranking.AdapterListViewRanking;
import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.Ranking;
import com.drasanix.estadiodeportivo.modelo.RankingDao;
import com.drasanix.estadiodeportivo.util.Urls;
import com.drasanix.estadiodeportivo.util.ws.ConnectHttpGet;
import com.drasanix.estadiodeportivo.util.ws.JsonResponse;
import com.drasanix.estadiodeportivo.webservice.dto.DTOJugadorRanking;
import com.drasanix.estadiodeportivo.webservice.dto.DTOLstJugadoresRanking;
import com.google.analytics.tracking.android.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpStatus;
import org.codehaus.jackson.map.ObjectMapper;

public class SectionFragmentRanking extends Fragment {
    RankingPageAdapter mPageAdapter;
    ViewPager mViewPager;
    /**
     * Read from the "idDivision" argument; Bundle.getLong yields 0 when the key is absent.
     */
    Long idDivision;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        View rootView = inflater.inflate(
                R.layout.fragment_section_ranking, container, false);
        //obtener extra
        idDivision = getArguments().getLong("idDivision");
        //adaptador page
        mPageAdapter = new RankingPageAdapter(getChildFragmentManager(), idDivision);
        //viewpager
        mViewPager = (ViewPager) rootView.findViewById(R.id.pager);
        // The adapter was built with the child fragment manager, so the tab fragments are owned by
        // this fragment rather than by the activity.
        mViewPager.setAdapter(mPageAdapter);
        return rootView;
    }

    /**
     * Fragment listado de jugadores mejores rankeados.
     */
    public static class FragmentListadoRanking extends Fragment {
        /**
         * True on the scorers tab and false on the goalkeepers tab; it picks both the download URL
         * and the EsJugador filter of the local queries.
         */
        Boolean esJugadores;
        Long idDivision;
        ListView lvJugadores;
        SwipeRefreshLayout swipe;
        /**
         * Each run gets a new instance because an AsyncTask can execute only once; calling execute
         * twice on the same object throws IllegalStateException.
         */
        TaskDownloadRanking task;
        TextView tvLstVacia;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            //Inflate the layout for this fragment
            View rootView = inflater.inflate(
                    R.layout.fragment_jugadores, container, false);
            //obtener extra
            Bundle bundle = getArguments();
            idDivision = bundle.getLong("idDivision");
            esJugadores = bundle.getBoolean("esJugadores");
            //swipe
            swipe = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
            //listview
            lvJugadores = (ListView) rootView.findViewById(R.id.lvJugadores);
            //tarea de descarga
            task = new TaskDownloadRanking();
            //textview lista vacia mensaje
            tvLstVacia = (TextView) rootView.findViewById(R.id.tvLstVacia);
            // Tapping the empty-list message starts a fresh download as a retry.
            tvLstVacia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //volver a descargar
                    task = new TaskDownloadRanking();
                    task.execute();
                }
            });
            //escuchador al realizar el swipe
            swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    //volver a descargar
                    task = new TaskDownloadRanking();
                    task.execute();
                }
            });
            //colores del swipe al cargar
            swipe.setColorScheme(R.color.red, R.color.white, R.color.green, R.color.white);
            //descarga al cargar el fragment
            task = new TaskDownloadRanking();
            // The download starts each time the view is created, including when the pager
            // recreates this page.
            task.execute();
            return rootView;
        }


        /**
         * La tarea descarga el ranking del servidor, reemplaza el guardado en base de datos interna y despues muestra el listado en el listview
         */
        public class TaskDownloadRanking extends AsyncTask<Object, Integer, Boolean> {
            Boolean esUrlJugador;
            /**
             * Field initializers run when the task is constructed inside onCreateView, so the
             * hosting activity must already be attached and contain the division spinner.
             */
            Spinner spinner = (Spinner) getActivity().findViewById(R.id.spDivision);
            /**
             * Taken at construction; doInBackground fetches it again if it is still null.
             */
            RankingDao dao = App.instance.getDaoRanking();

            @Override
            protected Boolean doInBackground(Object... params) {
                try {
                    JsonResponse jsonResponse;
                    // The division id is appended as a query parameter, so idDivision 3 adds
                    // "?idDivision=3" to either URL.
                    if (esJugadores)
                        jsonResponse = ConnectHttpGet.conexionGetAuth(Urls.DESCARGA_RANKING_JUGADORES + "?idDivision=" + idDivision.toString());
                    else
                        jsonResponse = ConnectHttpGet.conexionGetAuth(Urls.DESCARGA_RANKING_PORTEROS + "?idDivision=" + idDivision.toString());
                    //codigo 200 todo OK
                    if (jsonResponse.getResponseCode() == HttpStatus.SC_OK) {
                        String response = jsonResponse.getResponseBody();
                        ObjectMapper mapper = new ObjectMapper();
                        //parsear respuesta
                        DTOLstJugadoresRanking dtoLista = mapper.readValue(response, DTOLstJugadoresRanking.class);
                        //revisar que no sea nulo
                        if (dtoLista != null) {
                            //obtener la lista de los dto
                            List<DTOJugadorRanking> lstDto = dtoLista.getLstDTO();
                            //por si es null
                            if (dao == null) {
                                dao = App.instance.getDaoRanking();
                            }
                            //obtener lo que esta en base de datos interna
                            List<Ranking> lstJugadores;
                            if (esJugadores)
                                lstJugadores = dao.queryBuilder().where(RankingDao.Properties.IdDivision.eq(idDivision), RankingDao.Properties.EsJugador.eq(esJugadores)).orderAsc(RankingDao.Properties.Puesto).list();
                            else
                                lstJugadores = dao.queryBuilder().where(RankingDao.Properties.IdDivision.eq(idDivision), RankingDao.Properties.EsJugador.eq(esJugadores)).orderAsc(RankingDao.Properties.Puesto).list();
                            //borrar anteriores
                            for (Ranking ranking : lstJugadores) {
                                // Only rows of this division and kind are deleted, so the other
                                // tab's rows and other divisions keep their stored data.
                                dao.delete(ranking);
                            }
                            //lista de ranking para repopular con los nuevos datos
                            List<Ranking> lstRanking = new ArrayList<Ranking>();
                            // A null lstDto throws here and the task returns false.
                            for (DTOJugadorRanking dto : lstDto) {
                                // EsJugador and IdDivision are copied from the server's DTO, not
                                // from this fragment's arguments, so onPostExecute finds these
                                // rows only when they match the requested division and kind.
                                Ranking jugador = new Ranking();
                                jugador.setEsJugador(dto.getEsJugador());
                                jugador.setGoles_coeficiente(dto.getGolesOCoeficiente());
                                jugador.setIdDivision(dto.getIdDivision());
                                jugador.setNombre(dto.getNombre());
                                jugador.setUrlFoto(dto.getUrlFoto());
                                jugador.setPuesto(dto.getPuesto());
                                lstRanking.add(jugador);
                            }
                            //insertar los nuevos datos
                            dao.insertInTx(lstRanking);
                            // Success is reported only after the transactional insert; an
                            // exception from the request, the parsing or the database falls into
                            // the catch and yields false.
                            return true;
                        }
                    }
                } catch (Exception e) {
                    // Logged through the analytics library's Log before the task reports failure.
                    Log.e(e);
                    return false;
                }
                // Reached for a non-200 response or a null parsed body; onPostExecute then leaves
                // the current list as it is and only restores the controls.
                return false;
            }

            @Override
            protected void onPreExecute() {
                //esta actualizando desde el servidor
                if (!swipe.isRefreshing()) {
                    swipe.setRefreshing(true);
                    swipe.setEnabled(false);
                }
                // Locked so the division cannot change while this division's ranking is
                // downloading.
                spinner.setEnabled(false);
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(Boolean result) {
                //si la descarga fue correcta
                if (result) {
                    // The rows are read back from the database instead of reusing the built list,
                    // so they arrive sorted by ascending Puesto.
                    List<Ranking> lstJugadores;
                    if (esJugadores)
                        lstJugadores = dao.queryBuilder().where(RankingDao.Properties.IdDivision.eq(idDivision), RankingDao.Properties.EsJugador.eq(esJugadores)).orderAsc(RankingDao.Properties.Puesto).list();
                    else
                        lstJugadores = dao.queryBuilder().where(RankingDao.Properties.IdDivision.eq(idDivision), RankingDao.Properties.EsJugador.eq(esJugadores)).orderAsc(RankingDao.Properties.Puesto).list();
                    //try catch por si las vistas ya no estan disponibles
                    try {
                        //funcion para cambiar el listview
                        if (!lstJugadores.isEmpty()) {
                            // The adapter is created with the activity's base context and the
                            // ranking row layout.
                            AdapterListViewRanking adapter = new AdapterListViewRanking(getActivity().getBaseContext(), R.layout.list_item_ranking, lstJugadores);
                            if (lvJugadores != null)
                                lvJugadores.setAdapter(adapter);
                            lvJugadores.setVisibility(View.VISIBLE);
                            tvLstVacia.setVisibility(View.GONE);
                        } else {
                            // With no stored rows the tappable message appears instead of the
                            // list, offering a retry.
                            lvJugadores.setVisibility(View.GONE);
                            tvLstVacia.setVisibility(View.VISIBLE);
                        }
                    } catch (NullPointerException e) {
                        cancel(true);
                    }
                }
                // Runs on success and on failure alike, undoing everything onPreExecute disabled.
                swipe.setEnabled(true);
                spinner.setEnabled(true);
                swipe.setRefreshing(false);
                super.onPostExecute(result);
            }
        }
    }

    /**
     * Supplies exactly two pages for the same division, each created on demand with its arguments
     * bundled.
     */
    public static class RankingPageAdapter extends FragmentStatePagerAdapter {
        Long idDivision;

        public RankingPageAdapter(FragmentManager fm, Long idDivision) {
            super(fm);
            this.idDivision = idDivision;
        }

        @Override
        public Fragment getItem(int i) {
            // Position 0 gives scorers; any other position, for example 1, leaves the flag false
            // and gives goalkeepers.
            Boolean esJugadores = false;
            if (i == 0) {
                esJugadores = true;
            }
            Fragment fragment = new FragmentListadoRanking();
            Bundle args = new Bundle();
            args.putBoolean("esJugadores", esJugadores);
            args.putLong("idDivision", idDivision);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // Must stay in step with getItem and getPageTitle, which both handle only position 0
            // specially.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0)
                return "MÁXIMOS GOLEADORES";
            else
                return "PORTEROS MENOS GOLEADOS";
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Only delegates to the base class, which marks the visible page's fragment as the
            // primary one.
            super.setPrimaryItem(container, position, object);
        }

    }
}
