/*
 * Serializable bean of a Calendar date, state and team strings, boxed goal and penalty counts, a
 * Long division and an Integer numJornada. Accessors copy references without checks, so any field
 * may be null.
 */
package com.drasanix.estadiodeportivo.webservice.dto;

import java.io.Serializable;
import java.util.Calendar;

public class DTOPartido implements Serializable {

	/**
	 * Calendar is mutable and the getter and setter pass the same object, so changing it outside
	 * this bean also changes fecha here.
	 */
	Calendar fecha;

	String estado;

	Integer golesLocal;

	Integer golesVisitante;

	/**
	 * The penalty fields are separate from the goal fields and may be null on their own; nothing
	 * combines them into a result.
	 */
	Integer penaltiesLocal;

	Integer penaltiesVisitante;

	String nombreLocal;

	String nombreVisitante;

	String television;

	String urlEscudoLocal;

	String urlEscudoVisitante;

	/**
	 * Held as a Long, the same type DTODivision uses for its id.
	 */
	Long division;

	Integer numJornada;

	public Calendar getFecha() {
		return fecha;
	}

	public void setFecha(Calendar fecha) {
		this.fecha = fecha;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public Integer getGolesLocal() {
		return golesLocal;
	}

	public void setGolesLocal(Integer golesLocal) {
		this.golesLocal = golesLocal;
	}

	public Integer getGolesVisitante() {
		return golesVisitante;
	}

	public void setGolesVisitante(Integer golesVisitante) {
		this.golesVisitante = golesVisitante;
	}

	public Integer getPenaltiesLocal() {
		return penaltiesLocal;
	}

	public void setPenaltiesLocal(Integer penaltiesLocal) {
		this.penaltiesLocal = penaltiesLocal;
	}

	public Integer getPenaltiesVisitante() {
		return penaltiesVisitante;
	}

	public void setPenaltiesVisitante(Integer penaltiesVisitante) {
		this.penaltiesVisitante = penaltiesVisitante;
	}

	public String getNombreLocal() {
		return nombreLocal;
	}

	public void setNombreLocal(String nombreLocal) {
		this.nombreLocal = nombreLocal;
	}

	public String getNombreVisitante() {
		return nombreVisitante;
	}

	public void setNombreVisitante(String nombreVisitante) {
		this.nombreVisitante = nombreVisitante;
	}

	public String getTelevision() {
		return television;
	}

	public void setTelevision(String television) {
		this.television = television;
	}

	public String getUrlEscudoLocal() {
		return urlEscudoLocal;
	}

	public void setUrlEscudoLocal(String urlEscudoLocal) {
		this.urlEscudoLocal = urlEscudoLocal;
	}

	public String getUrlEscudoVisitante() {
		return urlEscudoVisitante;
	}

	public void setUrlEscudoVisitante(String urlEscudoVisitante) {
		this.urlEscudoVisitante = urlEscudoVisitante;
	}

	public Long getDivision() {
		return division;
	}

	public void setDivision(Long division) {
		this.division = division;
	}

	public Integer getNumJornada() {
		return numJornada;
	}

	public void setNumJornada(Integer numJornada) {
		this.numJornada = numJornada;
	}
}
