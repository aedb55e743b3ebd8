/*
 * Holds one ranking entry: a name, a goals or coefficient value kept as text, a player flag, a
 * division id, a position and a photo URL. Its private fields are filled through the constructors
 * or setters and read through getters; TaskGetImgJugador reads the photo URL to load an image.
 */
package com.drasanix.estadiodeportivo.modelo;

public class Ranking {
	private Long id;
	private String nombre;
	/**
	 * Kept as a String, so any number shown comes from the source as text and is not computed
	 * here.
	 */
	private String goles_coeficiente;
	private Boolean esJugador;
	private Long idDivision;
	private Integer puesto;
	/**
	 * TaskGetImgJugador removes "_peq" from this value before opening it as a URL.
	 */
	private String urlFoto;
	
	public Ranking() {
		super();
	}

	/**
	 * Sets only the id and leaves every other field null.
	 */
	public Ranking(Long id) {
		super();
		this.id = id;
	}

	public Ranking(Long id, String nombre, String goles_coeficiente,
			Boolean esJugador, Long idDivision, Integer puesto, String urlFoto) {
		super();
		this.id = id;
		this.nombre = nombre;
		this.goles_coeficiente = goles_coeficiente;
		this.esJugador = esJugador;
		this.idDivision = idDivision;
		this.puesto = puesto;
		this.urlFoto = urlFoto;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getGoles_coeficiente() {
		return goles_coeficiente;
	}

	public void setGoles_coeficiente(String goles_coeficiente) {
		this.goles_coeficiente = goles_coeficiente;
	}

	public Boolean getEsJugador() {
		return esJugador;
	}

	public void setEsJugador(Boolean esJugador) {
		this.esJugador = esJugador;
	}

	public Long getIdDivision() {
		return idDivision;
	}

	public void setIdDivision(Long idDivision) {
		this.idDivision = idDivision;
	}

	public Integer getPuesto() {
		return puesto;
	}

	public void setPuesto(Integer puesto) {
		this.puesto = puesto;
	}

	public String getUrlFoto() {
		return urlFoto;
	}

	public void setUrlFoto(String urlFoto) {
		this.urlFoto = urlFoto;
	}

	
}
