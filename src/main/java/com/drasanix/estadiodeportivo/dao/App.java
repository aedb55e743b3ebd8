/*
 * Application subclass that, when the process starts, opens the app's private preferences,
 * publishes itself through the static instance field and creates the DAO singleton. Each getDao
 * method asks DaoSingleton for the current session and returns one generated DAO from it. addInfo
 * seeds the notification tables with three groups and their child alerts, and addCbSevilla adds a
 * single CB Sevilla alert under group 3. Both turn any exception into a false return.
 */
package com.drasanix.estadiodeportivo.dao;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.drasanix.estadiodeportivo.enumerados.CategoriaNoticia;
import com.drasanix.estadiodeportivo.modelo.BannerDao;
import com.drasanix.estadiodeportivo.modelo.CampoDao;
import com.drasanix.estadiodeportivo.modelo.ClasificacionDao;
import com.drasanix.estadiodeportivo.modelo.DaoSession;
import com.drasanix.estadiodeportivo.modelo.DivisionDao;
import com.drasanix.estadiodeportivo.modelo.GrupoNotificacion;
import com.drasanix.estadiodeportivo.modelo.GrupoNotificacionDao;
import com.drasanix.estadiodeportivo.modelo.HijoNotificacion;
import com.drasanix.estadiodeportivo.modelo.HijoNotificacionDao;
import com.drasanix.estadiodeportivo.modelo.PartidoDao;
import com.drasanix.estadiodeportivo.modelo.RankingDao;

public class App extends Application {

	/**
	 * Assigned in onCreate, so it is null until the Application has been created.
	 */
	public static App instance;
	public static String IDENT_GOOGLE_ANALYTICS = "UA-XXXXXXXX-X";
	SharedPreferences prefs;
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		prefs = getSharedPreferences("estadio_deportivo_preferences", Context.MODE_PRIVATE);
		// prefs is assigned before instance is published, so code reaching instance.getPrefs()
		// sees a set value.
		instance = this;
		// Must run before any getDao call, because DaoSingleton.getInstance dereferences its
		// static instance.
		initSingletons();
	}
	
	public SharedPreferences getPrefs() {
		return prefs;
	}
	
	protected void initSingletons()
    {
       DaoSingleton.initInstance();
    }
	
	public DaoSession getDaoSession(){
		// Each call goes through getInstance, which opens a new helper, master and session, so
		// DAOs taken from two calls belong to different sessions.
		return DaoSingleton.getInstance(this).getSession();
	}
	
	public GrupoNotificacionDao getDaoGrupoNotificacion(){
        return getDaoSession().getGrupoNotificacionDao();
    }
	
	public HijoNotificacionDao getDaoHijoNotificacion(){
        return getDaoSession().getHijoNotificacionDao();
    }
	
	public BannerDao getDaoBanner(){
        return getDaoSession().getBannerDao();
    }
	
	public DivisionDao getDaoDivision(){
        return getDaoSession().getDivisionDao();
    }
	
	public ClasificacionDao getDaoClasificacion(){
        return getDaoSession().getClasificacionDao();
    }	
	
	public PartidoDao getDaoPartido(){
        return getDaoSession().getPartidoDao();
    }
	
	public CampoDao getDaoCampo(){
        return getDaoSession().getCampoDao();
    }	
	
	public RankingDao getDaoRanking(){
        return getDaoSession().getRankingDao();
    }
	
	
	/**
	 * An exception from seeding is caught and returned as false; inserts done before it are not
	 * undone here.
	 */
	public boolean addInfo(){
		 
		 boolean returnValue;
		 try{
			 insertTablaGrupoNotificacion();
			 returnValue = true;
		 }catch(Exception e){
			 returnValue = false;
		 }
		 
		 return returnValue;
	 }
	
	/**
	 * Same false-on-exception contract as addInfo.
	 */
	public boolean addCbSevilla(){
		 
		 boolean returnValue;
		 try{
			 addCbSevillaToTable();
			 returnValue = true;
		 }catch(Exception e){
			 returnValue = false;
		 }
		 
		 return returnValue;
	 }
	
	
	private void addCbSevillaToTable(){
	       
	      GrupoNotificacionDao daoGrupoNotificacion = getDaoSession().getGrupoNotificacionDao();
	      HijoNotificacionDao daoHijoNotificacion = getDaoSession().getHijoNotificacionDao();
	       
	      // Expects group 3, the Noticias group that insertTablaGrupoNotificacion creates, to
	      // exist already.
	      GrupoNotificacion g3 = daoGrupoNotificacion.queryBuilder().where(GrupoNotificacionDao.Properties.Id.eq(3L)).unique();
	     
	      HijoNotificacion h37 = new HijoNotificacion();
	      h37.setAlerta("CB Sevilla");
	      h37.setGrupoNotificacion(g3);
	      h37.setChecked(false);
	      // The category is stored as the enum ordinal, so reordering CategoriaNoticia constants
	      // changes what stored rows mean.
	      h37.setCategoria(CategoriaNoticia.CB_SEVILLA.ordinal());
	      daoHijoNotificacion.insert(h37);	
	}

	
	
	/**
	 * Each group is inserted before its children so the group row exists when they link to it. The
	 * ids are fixed at 1, 2 and 3, so addCbSevilla can find group 3, and a second run collides
	 * with the rows from the first.
	 */
	private void insertTablaGrupoNotificacion(){
	       
	      GrupoNotificacionDao daoGrupoNotificacion = getDaoSession().getGrupoNotificacionDao();
	      HijoNotificacionDao daoHijoNotificacion = getDaoSession().getHijoNotificacionDao();
	       
	      GrupoNotificacion g1 = new GrupoNotificacion();
	      g1.setId(1L);
	       
	      GrupoNotificacion g2 = new GrupoNotificacion();
	      g2.setId(2L);
	 
	      GrupoNotificacion g3 = new GrupoNotificacion();
	      g3.setId(3L);
	      
	      // Real Betis gets four unchecked alerts: news, upcoming matches, match results and
	      // minute by minute.
	      g1.setNombre("Real Betis");
	      daoGrupoNotificacion.insert(g1);
	      
	      HijoNotificacion h11 = new HijoNotificacion();
	      h11.setAlerta("Noticias");
	      h11.setChecked(false);
	      h11.setGrupoNotificacion(g1);
	      h11.setCategoria(CategoriaNoticia.BETIS_NOTICIAS.ordinal());
	      daoHijoNotificacion.insert(h11);	 
	      
	      HijoNotificacion h12 = new HijoNotificacion();
	      h12.setAlerta("Próximos partidos");
	      h12.setChecked(false);
	      h12.setGrupoNotificacion(g1);
	      h12.setCategoria(CategoriaNoticia.BETIS_PROXIMOS_PARTIDOS.ordinal());
	      daoHijoNotificacion.insert(h12);
	      
	      HijoNotificacion h13 = new HijoNotificacion();
	      h13.setAlerta("Resultados de los partidos");
	      h13.setChecked(false);
	      h13.setGrupoNotificacion(g1);
	      h13.setCategoria(CategoriaNoticia.BETIS_RESULTADOS.ordinal());
	      daoHijoNotificacion.insert(h13);
	      
	      HijoNotificacion h14 = new HijoNotificacion();
	      h14.setAlerta("Minuto a minuto");
	      h14.setChecked(false);
	      h14.setGrupoNotificacion(g1);
	      h14.setCategoria(CategoriaNoticia.BETIS_MINUTO_A_MINUTO.ordinal());
	      daoHijoNotificacion.insert(h14);
	      
	      
	      // Sevilla F.C mirrors the Betis group with the four SEVILLA_ categories.
	      g2.setNombre("Sevilla F.C");
	      daoGrupoNotificacion.insert(g2);
	      
	      HijoNotificacion h21 = new HijoNotificacion();
	      h21.setAlerta("Noticias");
	      h21.setChecked(false);
	      h21.setGrupoNotificacion(g2);
	      h21.setCategoria(CategoriaNoticia.SEVILLA_NOTICIAS.ordinal());
	      daoHijoNotificacion.insert(h21);	 
	      
	      HijoNotificacion h22 = new HijoNotificacion();
	      h22.setAlerta("Próximos partidos");
	      h22.setChecked(false);
	      h22.setGrupoNotificacion(g2);
	      h22.setCategoria(CategoriaNoticia.SEVILLA_PROXIMOS_PARTIDOS.ordinal());
	      daoHijoNotificacion.insert(h22);
	      
	      HijoNotificacion h23 = new HijoNotificacion();
	      h23.setAlerta("Resultados de los partidos");
	      h23.setChecked(false);
	      h23.setGrupoNotificacion(g2);
	      h23.setCategoria(CategoriaNoticia.SEVILLA_RESULTADOS.ordinal());
	      daoHijoNotificacion.insert(h23);
	      
	      HijoNotificacion h24 = new HijoNotificacion();
	      h24.setAlerta("Minuto a minuto");
	      h24.setChecked(false);
	      h24.setGrupoNotificacion(g2);
	      h24.setCategoria(CategoriaNoticia.SEVILLA_MINUTO_A_MINUTO.ordinal());
	      daoHijoNotificacion.insert(h24);
	      
	      // Group 3 holds seven general topics, from football to CB Sevilla.
	      g3.setNombre("Noticias");
	      daoGrupoNotificacion.insert(g3);
	      
	      HijoNotificacion h31 = new HijoNotificacion();
	      h31.setAlerta("Fútbol");
	      h31.setGrupoNotificacion(g3);
	      h31.setChecked(false);
	      h31.setCategoria(CategoriaNoticia.FUTBOL.ordinal());
	      daoHijoNotificacion.insert(h31);
	      
	      HijoNotificacion h32 = new HijoNotificacion();
	      h32.setAlerta("Fútbol sevillano");
	      h32.setGrupoNotificacion(g3);
	      h32.setChecked(false);
	      h32.setCategoria(CategoriaNoticia.FUTBOL_SEVILLANO.ordinal());
	      daoHijoNotificacion.insert(h32);
	      
	      
	      HijoNotificacion h33 = new HijoNotificacion();
	      h33.setAlerta("Polideportivo");
	      h33.setGrupoNotificacion(g3);
	      h33.setChecked(false);
	      h33.setCategoria(CategoriaNoticia.POLIDEPORTIVO.ordinal());
	      daoHijoNotificacion.insert(h33);
	      
	      HijoNotificacion h34 = new HijoNotificacion();
	      h34.setAlerta("Motor");
	      h34.setGrupoNotificacion(g3);
	      h34.setChecked(false);
	      h34.setCategoria(CategoriaNoticia.MOTOR.ordinal());
	      daoHijoNotificacion.insert(h34);
	      
	      
	      HijoNotificacion h35 = new HijoNotificacion();
	      h35.setAlerta("Estar al día");
	      h35.setGrupoNotificacion(g3);
	      h35.setChecked(false);
	      h35.setCategoria(CategoriaNoticia.ESTAR_AL_DIA.ordinal());
	      daoHijoNotificacion.insert(h35);
	      
	      
	      HijoNotificacion h36 = new HijoNotificacion();
	      h36.setAlerta("Portada en papel");
	      h36.setGrupoNotificacion(g3);
	      h36.setChecked(false);
	      h36.setCategoria(CategoriaNoticia.PORTADA_PAPEL.ordinal());
	      daoHijoNotificacion.insert(h36);
	      
	      // This is the same row addCbSevilla inserts, so running both on one database leaves two
	      // CB Sevilla alerts under group 3.
	      HijoNotificacion h37 = new HijoNotificacion();
	      h37.setAlerta("CB Sevilla");
	      h37.setGrupoNotificacion(g3);
	      h37.setChecked(false);
	      h37.setCategoria(CategoriaNoticia.CB_SEVILLA.ordinal());
	      daoHijoNotificacion.insert(h37);	    
	}
}
