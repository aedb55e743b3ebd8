/*
 * Serializable bean of four strings with plain getters and setters; none is checked, so each may
 * be null or empty.
 */
package com.drasanix.estadiodeportivo.webservice.dto;

import java.io.Serializable;

public class DTONoticia implements Serializable {

	String titulo;

	String resumen;

	String urlImagen;

	String url;

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public String getResumen() {
		return resumen;
	}

	public void setResumen(String resumen) {
		this.resumen = resumen;
	}

	public String getUrlImagen() {
		return urlImagen;
	}

	public void setUrlImagen(String urlImagen) {
		this.urlImagen = urlImagen;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
