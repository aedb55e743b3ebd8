/*
 * Serializable bean of six strings and two Double coordinates with plain getters and setters;
 * every field may be null and no value is checked or converted.
 */
package com.drasanix.estadiodeportivo.webservice.dto;

import java.io.Serializable;

public class DTOCampo implements Serializable {

	String nombre;

	String direccion;

	String municipio;

	String distrito;

	/**
	 * equipos and categorias are each a single String; the class does not split them into lists.
	 */
	String equipos;

	String categorias;

	/**
	 * coordX and coordY are boxed Doubles that stay null until set, and assigning a null one to
	 * double throws NullPointerException.
	 */
	Double coordX;

	Double coordY;

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getMunicipio() {
		return municipio;
	}

	public void setMunicipio(String municipio) {
		this.municipio = municipio;
	}

	public String getDistrito() {
		return distrito;
	}

	public void setDistrito(String distrito) {
		this.distrito = distrito;
	}

	public String getEquipos() {
		return equipos;
	}

	public void setEquipos(String equipos) {
		this.equipos = equipos;
	}

	public String getCategorias() {
		return categorias;
	}

	public void setCategorias(String categorias) {
		this.categorias = categorias;
	}

	public Double getCoordX() {
		return coordX;
	}

	public void setCoordX(Double coordX) {
		this.coordX = coordX;
	}

	public Double getCoordY() {
		return coordY;
	}

	public void setCoordY(Double coordY) {
		this.coordY = coordY;
	}
}
