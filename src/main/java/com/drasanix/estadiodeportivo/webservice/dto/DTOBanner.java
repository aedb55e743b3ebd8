/*
 * Serializable bean of five fields, two strings and three boxed numbers, with plain getters and
 * setters; nothing is checked, so any field may be null.
 */
package com.drasanix.estadiodeportivo.webservice.dto;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape and changing fields
 * breaks reading older serialized data.
 */
public class DTOBanner implements Serializable {

	Long id;

	String direccion;

	String urlimagen;

	Integer seccion;

	Integer tipo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getUrlimagen() {
		return urlimagen;
	}

	public void setUrlimagen(String urlimagen) {
		this.urlimagen = urlimagen;
	}

	public Integer getSeccion() {
		return seccion;
	}

	public void setSeccion(Integer seccion) {
		this.seccion = seccion;
	}

	public Integer getTipo() {
		return tipo;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}
}
