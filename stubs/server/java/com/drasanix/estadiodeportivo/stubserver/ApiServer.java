package com.drasanix.estadiodeportivo.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

/**
 * Sustituto del servidor de la API del periódico (util/Urls), para los tests y el arranque: no es
 * el servidor real. Lee el juego de datos inventado de la carpeta que da la propiedad stub.datos
 * (por defecto stubs/server/data, relativa al directorio de trabajo), datos.json más sus imágenes,
 * y responde cada llamada filtrando esos datos por sus parámetros. Un parámetro que falta o no vale
 * da 400. Atiende peticiones directas y de proxy (URI absoluta), por la ruta de la URI.
 */
public class ApiServer {

	private static final String API = "/estadioDeportivoApp/api/";
	private static final String[] CAMPOS_CLASIFICACION = {"partidosJugados", "partidosGanados",
			"partidosEmpatados", "partidosPerdidos", "golesAFavor", "golesEnContra", "puntos"};

	private final ObjectMapper mapper = new ObjectMapper();
	private final File carpeta;
	private final JsonNode datos;
	private final HttpServer server;
	private final ExecutorService hilos = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "stub-api");
		t.setDaemon(true);
		return t;
	});
	private volatile boolean fallo;
	private final Map<Long, Integer> impresiones = new ConcurrentHashMap<>();
	private final Map<Long, Integer> clicks = new ConcurrentHashMap<>();
	private final Map<String, List<Integer>> suscripciones = new ConcurrentHashMap<>();

	private ApiServer(int port) throws IOException {
		carpeta = new File(System.getProperty("stub.datos", "stubs/server/data")).getCanonicalFile();
		datos = mapper.readTree(new File(carpeta, "datos.json"));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::atender);
		server.setExecutor(hilos);
		server.start();
	}

	public static ApiServer start(int port) throws IOException {
		return new ApiServer(port);
	}

	public static void main(String[] args) throws IOException {
		ApiServer s = start(Integer.parseInt(args[0]));
		System.out.println("Servidor sustituto de la API en el puerto " + s.getPort() + ", datos en " + s.carpeta);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		hilos.shutdownNow();
	}

	/** Mientras está activo, toda respuesta es un 500. */
	public void setFallo(boolean fallo) {
		this.fallo = fallo;
	}

	public int getImpresiones(long idBanner) {
		return impresiones.getOrDefault(idBanner, 0);
	}

	public int getClicks(long idBanner) {
		return clicks.getOrDefault(idBanner, 0);
	}

	/** Dispositivos registrados y las categorías de alerta de cada uno. */
	public Map<String, List<Integer>> getSuscripciones() {
		return suscripciones;
	}

	private void atender(HttpExchange ex) throws IOException {
		String ruta = ex.getRequestURI().getPath();
		try {
			if (fallo) {
				responder(ex, 500, "text/plain", "error".getBytes("UTF-8"));
			} else if (ruta.startsWith(API)) {
				Object json = api(ruta.substring(API.length()), parametros(ex.getRequestURI().getRawQuery()));
				if (json == null)
					responder(ex, 404, "text/plain", "no encontrado".getBytes("UTF-8"));
				else
					responder(ex, 200, "application/json; charset=UTF-8", mapper.writeValueAsBytes(json));
			} else {
				File f = new File(carpeta, ruta).getCanonicalFile();
				if (f.isFile() && f.getPath().startsWith(carpeta.getPath()))
					responder(ex, 200, ruta.endsWith(".png") ? "image/png" : "application/octet-stream", Files.readAllBytes(f.toPath()));
				else
					responder(ex, 404, "text/plain", "no encontrado".getBytes("UTF-8"));
			}
		} catch (IllegalArgumentException | JsonProcessingException e) {
			responder(ex, 400, "text/plain", ("parámetro incorrecto: " + e.getMessage()).getBytes("UTF-8"));
		} catch (RuntimeException e) {
			responder(ex, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
		}
	}

	private Object api(String llamada, Map<String, String> p) throws IOException {
		if (llamada.startsWith("suscribe.do")) {
			String idMovil = llamada.substring("suscribe.do".length());
			if (idMovil.isEmpty()) {
				// TaskRegistroNotificacion: dtoRegistro={"idMovil":..,"lstCategorias":[..],"estado":..}
				JsonNode dto = mapper.readTree(requerido(p, "dtoRegistro"));
				if (dto == null || !dto.path("idMovil").isTextual() || !dto.path("lstCategorias").isArray())
					throw new IllegalArgumentException("dtoRegistro");
				List<Integer> categorias = new ArrayList<>();
				for (JsonNode c : dto.get("lstCategorias")) {
					if (!c.isInt())
						throw new IllegalArgumentException("lstCategorias");
					categorias.add(c.getIntValue());
				}
				suscripciones.put(dto.get("idMovil").getTextValue(), categorias);
			} else {
				// TaskRegistroServidor: el id del dispositivo va pegado a suscribe.do
				suscripciones.putIfAbsent(idMovil, new ArrayList<>());
			}
			return mapper.createObjectNode();
		}
		switch (llamada) {
		case "bannerActivos.do": {
			int ancho = entero(p, "width");
			ArrayNode lst = mapper.createArrayNode();
			for (JsonNode b : datos.get("banners")) {
				ObjectNode dto = lst.addObject();
				dto.put("id", b.get("id").getLongValue());
				dto.put("direccion", b.get("direccion"));
				dto.put("urlimagen", imagenParaAncho(b.get("imagenes"), ancho));
				dto.put("seccion", b.get("seccion"));
				dto.put("tipo", b.get("tipo"));
			}
			return objeto("lstBanner", lst);
		}
		case "bannerShow.do":
			return contar(impresiones, p);
		case "bannerClick.do":
			return contar(clicks, p);
		case "descargaNoticiasPortada.do": {
			// La portada: la última noticia de cada sección
			ArrayNode lst = mapper.createArrayNode();
			for (JsonNode noticias : datos.get("noticias"))
				if (noticias.size() > 0)
					lst.add(noticias.get(0));
			return objeto("lstDto", lst);
		}
		case "descargaNoticiasSeccion.do": {
			int seccion = entero(p, "seccion");
			ObjectNode r = objeto("lstDto", mapper.createArrayNode());
			if (seccion == 13)
				r.put("urlPortadaPapel", datos.get("urlPortadaPapel"));
			else if (datos.get("noticias").has(String.valueOf(seccion)))
				r.put("lstDto", datos.get("noticias").get(String.valueOf(seccion)));
			else
				throw new IllegalArgumentException("seccion");
			return r;
		}
		case "infoCampo.do":
			return objeto("listaCampos", datos.get("campos"));
		case "descargaDivisiones.do":
			return objeto("lstDtoDivision", datos.get("divisiones"));
		case "descargaPartidos.do": {
			JsonNode division = division(p);
			int jornada = entero(p, "jornada");
			if (jornada < 1 || jornada > division.get("numJornadas").getIntValue())
				throw new IllegalArgumentException("jornada");
			ArrayNode lst = mapper.createArrayNode();
			for (JsonNode partido : partidos(division))
				if (partido.get("jornada").getIntValue() == jornada)
					lst.add(dtoPartido(partido));
			return objeto("lstDTOPartido", lst);
		}
		case "descargaClasificacion.do":
			return objeto("lstDTO", clasificacion(division(p)));
		case "descargaRankingGoleadores.do":
		case "descargaRankingPorteros.do": {
			long idDivision = division(p).get("id").getLongValue();
			boolean esJugador = llamada.equals("descargaRankingGoleadores.do");
			ArrayNode lst = mapper.createArrayNode();
			for (JsonNode r : datos.get("ranking"))
				if (r.get("idDivision").getLongValue() == idDivision && r.get("esJugador").getBooleanValue() == esJugador)
					lst.add(r);
			return objeto("lstDTO", lst);
		}
		default:
			return null;
		}
	}

	/** La imagen del ancho mayor que cabe en la pantalla; la más estrecha si ninguna cabe. */
	private static String imagenParaAncho(JsonNode imagenes, int ancho) {
		TreeMap<Integer, String> porAncho = new TreeMap<>();
		for (Iterator<Map.Entry<String, JsonNode>> it = imagenes.getFields(); it.hasNext(); ) {
			Map.Entry<String, JsonNode> e = it.next();
			porAncho.put(Integer.valueOf(e.getKey()), e.getValue().getTextValue());
		}
		Map.Entry<Integer, String> elegida = porAncho.floorEntry(ancho);
		return (elegida != null ? elegida : porAncho.firstEntry()).getValue();
	}

	private ObjectNode contar(Map<Long, Integer> contador, Map<String, String> p) {
		long id = Long.parseLong(requerido(p, "id"));
		for (JsonNode b : datos.get("banners"))
			if (b.get("id").getLongValue() == id) {
				contador.merge(id, 1, Integer::sum);
				return mapper.createObjectNode();
			}
		throw new IllegalArgumentException("id");
	}

	private JsonNode division(Map<String, String> p) {
		long id = Long.parseLong(requerido(p, "idDivision"));
		for (JsonNode d : datos.get("divisiones"))
			if (d.get("id").getLongValue() == id)
				return d;
		throw new IllegalArgumentException("idDivision");
	}

	private List<JsonNode> partidos(JsonNode division) {
		List<JsonNode> lst = new ArrayList<>();
		for (JsonNode partido : datos.get("partidos"))
			if (partido.get("division").getLongValue() == division.get("id").getLongValue())
				lst.add(partido);
		return lst;
	}

	private JsonNode equipo(JsonNode id) {
		for (JsonNode e : datos.get("equipos"))
			if (e.get("id").equals(id))
				return e;
		throw new IllegalStateException("equipo " + id + " no está en los datos");
	}

	private ObjectNode dtoPartido(JsonNode partido) {
		JsonNode local = equipo(partido.get("local")), visitante = equipo(partido.get("visitante"));
		JsonNode goles = partido.get("goles");
		ObjectNode dto = mapper.createObjectNode();
		// Fecha en milisegundos, la hora de los datos en la zona del sistema
		dto.put("fecha", LocalDateTime.parse(partido.get("fecha").getTextValue(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
				.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
		dto.put("estado", goles != null ? "Finalizado" : "Sin comenzar");
		dto.put("golesLocal", goles != null ? goles.get(0) : null);
		dto.put("golesVisitante", goles != null ? goles.get(1) : null);
		dto.putNull("penaltiesLocal");
		dto.putNull("penaltiesVisitante");
		dto.put("nombreLocal", local.get("nombre"));
		dto.put("nombreVisitante", visitante.get("nombre"));
		dto.put("television", partido.get("television"));
		dto.put("urlEscudoLocal", local.get("escudo"));
		dto.put("urlEscudoVisitante", visitante.get("escudo"));
		dto.put("division", partido.get("division"));
		dto.put("numJornada", partido.get("jornada"));
		return dto;
	}

	/** La clasificación sale de los partidos jugados: 3 puntos la victoria, 1 el empate. */
	private ArrayNode clasificacion(JsonNode division) {
		Map<JsonNode, int[][]> tabla = new HashMap<>();
		List<JsonNode> equipos = new ArrayList<>();
		for (JsonNode e : datos.get("equipos"))
			if (e.get("division").equals(division.get("id"))) {
				equipos.add(e);
				tabla.put(e.get("id"), new int[2][CAMPOS_CLASIFICACION.length]);
			}
		for (JsonNode partido : partidos(division)) {
			JsonNode goles = partido.get("goles");
			if (goles == null)
				continue;
			sumar(tabla.get(partido.get("local"))[0], goles.get(0).getIntValue(), goles.get(1).getIntValue());
			sumar(tabla.get(partido.get("visitante"))[1], goles.get(1).getIntValue(), goles.get(0).getIntValue());
		}
		List<ObjectNode> filas = new ArrayList<>();
		for (JsonNode e : equipos) {
			int[][] t = tabla.get(e.get("id"));
			ObjectNode dto = mapper.createObjectNode();
			dto.put("id", e.get("id"));
			dto.put("nombre", e.get("nombre"));
			dto.put("nombreCorto", e.get("nombreCorto"));
			for (int i = 0; i < CAMPOS_CLASIFICACION.length; i++) {
				dto.put(CAMPOS_CLASIFICACION[i], t[0][i] + t[1][i]);
				dto.put(CAMPOS_CLASIFICACION[i] + "Casa", t[0][i]);
				dto.put(CAMPOS_CLASIFICACION[i] + "Fuera", t[1][i]);
			}
			filas.add(dto);
		}
		filas.sort((a, b) -> a.get("puntos").getIntValue() != b.get("puntos").getIntValue()
				? b.get("puntos").getIntValue() - a.get("puntos").getIntValue()
				: diferencia(b) != diferencia(a) ? diferencia(b) - diferencia(a)
				: b.get("golesAFavor").getIntValue() - a.get("golesAFavor").getIntValue());
		ArrayNode lst = mapper.createArrayNode();
		for (ObjectNode dto : filas) {
			dto.put("puesto", lst.size() + 1);
			lst.add(dto);
		}
		return lst;
	}

	/** Suma un partido a jugados, ganados, empatados, perdidos, a favor, en contra y puntos. */
	private static void sumar(int[] t, int aFavor, int enContra) {
		t[0]++;
		t[aFavor > enContra ? 1 : aFavor == enContra ? 2 : 3]++;
		t[4] += aFavor;
		t[5] += enContra;
		t[6] += aFavor > enContra ? 3 : aFavor == enContra ? 1 : 0;
	}

	private static int diferencia(JsonNode dto) {
		return dto.get("golesAFavor").getIntValue() - dto.get("golesEnContra").getIntValue();
	}

	private ObjectNode objeto(String nombre, JsonNode lista) {
		ObjectNode r = mapper.createObjectNode();
		r.put(nombre, lista);
		return r;
	}

	private static Map<String, String> parametros(String query) throws IOException {
		Map<String, String> p = new HashMap<>();
		if (query != null)
			for (String par : query.split("&")) {
				int i = par.indexOf('=');
				if (i > 0)
					p.put(URLDecoder.decode(par.substring(0, i), "UTF-8"), URLDecoder.decode(par.substring(i + 1), "UTF-8"));
			}
		return p;
	}

	private static String requerido(Map<String, String> p, String nombre) {
		String valor = p.get(nombre);
		if (valor == null || valor.isEmpty())
			throw new IllegalArgumentException(nombre);
		return valor;
	}

	private static int entero(Map<String, String> p, String nombre) {
		try {
			return Integer.parseInt(requerido(p, nombre));
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(nombre);
		}
	}

	private static void responder(HttpExchange ex, int codigo, String tipo, byte[] cuerpo) throws IOException {
		ex.getResponseHeaders().set("Content-Type", tipo);
		ex.sendResponseHeaders(codigo, cuerpo.length == 0 ? -1 : cuerpo.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(cuerpo);
		}
	}
}
