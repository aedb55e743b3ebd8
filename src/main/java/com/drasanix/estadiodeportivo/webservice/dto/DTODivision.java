/*
 * Serializable bean of a Long id, a nombre and three Integer values with plain accessors; every
 * field may be null.
 */
package com.drasanix.estadiodeportivo.webservice.dto;

import java.io.Serializable;

public class DTODivision implements Serializable {

	Long id;

	String nombre;

	Integer numJornadas;

	/**
	 * Nothing ties numJornadaActual to numJornadas, so a current value larger than the total is
	 * accepted.
	 */
	Integer numJornadaActual;

	Integer orden;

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

	public Integer getNumJornadas() {
		return numJornadas;
	}

	public void setNumJornadas(Integer numJornadas) {
		this.numJornadas = numJornadas;
	}

	public Integer getNumJornadaActual() {
		return numJornadaActual;
	}

	public void setNumJornadaActual(Integer numJornadaActual) {
		this.numJornadaActual = numJornadaActual;
	}

	public Integer getOrden() {
		return orden;
	}

	public void setOrden(Integer orden) {
		this.orden = orden;
	}
}
