/*
 * Serializable bean carrying six fields for one ranking row: a name, a String for goals or
 * coefficient, a flag, a division ID, a position and a photo URL. It has plain getters and setters
 * and no logic of its own.
 */
package com.drasanix.estadiodeportivo.webservice.dto;

import java.io.Serializable;

public class DTOJugadorRanking implements Serializable {
	
	String nombre;
	
	String golesOCoeficiente;
	
	/**
	 * Wrapper Boolean, so it stays null until set; callers that unbox it need a value first.
	 */
	Boolean esJugador;
	
	Long idDivision;
	
	Integer puesto;
	
	String urlFoto;

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}



	public String getGolesOCoeficiente() {
		return golesOCoeficiente;
	}

	public void setGolesOCoeficiente(String golesOCoeficiente) {
		this.golesOCoeficiente = golesOCoeficiente;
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
