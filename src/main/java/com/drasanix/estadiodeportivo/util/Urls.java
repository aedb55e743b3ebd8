package com.drasanix.estadiodeportivo.util;

public class Urls {
	
	/**
	 * url is public and not final. urlContexto and the constants below are built once, when the
	 * class loads, so a later change to url or contexto does not reach them. TaskGetImagenBanner
	 * reads url at call time.
	 */
	public static String url = "http://app.sportsnews.example";
	public static String contexto = "/estadioDeportivoApp";
	private static String urlContexto = url + contexto;
	
	
	//Servicio de registro en el servidor
	public static final String REGISTRO_SERVIDOR = urlContexto + "/api/suscribe.do";
	
	//Descarga de campos activos
	public static final String DESCARGA_CAMPOS = urlContexto + "/api/infoCampo.do";
	
	//Descarga de divisiones
	public static final String DESCARGA_DIVISIONES = urlContexto + "/api/descargaDivisiones.do";
	
	//Descarga de resultados de partidos para una división
	public static final String DESCARGA_PARTIDOS = urlContexto + "/api/descargaPartidos.do";
	
	//Descarga de resultados de clasificación para una división
	public static final String DESCARGA_CLASIFICACION = urlContexto + "/api/descargaClasificacion.do";
	
	//Descarga de resultados de los jugadores goleadores
	public static final String DESCARGA_RANKING_JUGADORES = urlContexto + "/api/descargaRankingGoleadores.do";
		
	//Descarga del ranking de porteros
	public static final String DESCARGA_RANKING_PORTEROS = urlContexto + "/api/descargaRankingPorteros.do";
	
	//Descarga de los banners activos
	public static final String DESCARGA_BANNERS = urlContexto + "/api/bannerActivos.do";
	
	//Actualización del registro de click en banner
	public static final String CLICK_BANNER = urlContexto + "/api/bannerClick.do";
	
	//Actualización del registro de show en banner
	public static final String SHOW_BANNER = urlContexto + "/api/bannerShow.do";
	
	//Descarga de los titulares de la portada
	public static final String DESCARGA_NOTICIA_PORTADA = urlContexto + "/api/descargaNoticiasPortada.do";
	
	//Descarga las últimas noticias por sección
	public static final String DESCARGA_NOTICIA_SECCION = urlContexto + "/api/descargaNoticiasSeccion.do";
	
}
