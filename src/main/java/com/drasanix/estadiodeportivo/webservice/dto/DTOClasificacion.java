/*
 * Serializable bean of an id, nombre, nombreCorto, puesto and a set of Integer counters for
 * puntos, partidos jugados, ganados, empatados and perdidos and goles a favor and en contra, each
 * as a total plus Casa and Fuera fields. Every number is boxed, so an unset value stays null
 * instead of becoming 0. Getters and setters only copy the field; nothing is computed or checked
 * here.
 */
package com.drasanix.estadiodeportivo.webservice.dto;

import java.io.Serializable;

public class DTOClasificacion implements Serializable {

	Long id;

	String nombre;

	String nombreCorto;

	/**
	 * Nothing checks puesto against the other rows, so duplicate or out-of-range positions are
	 * kept as given.
	 */
	Integer puesto;

	/**
	 * The total and its Casa and Fuera fields are independent; setting puntosCasa does not change
	 * puntos, so no puntos = puntosCasa + puntosFuera rule is kept by this class.
	 */
	Integer puntos;

	Integer puntosCasa;

	Integer puntosFuera;

	/**
	 * Likewise partidosJugados is not tied to the won, drawn and lost counts: 10 played with 6, 2
	 * and 1 is accepted unchanged.
	 */
	Integer partidosJugados;

	Integer partidosJugadosCasa;

	Integer partidosJugadosFuera;

	Integer partidosGanados;

	Integer partidosGanadosCasa;

	Integer partidosGanadosFuera;

	Integer partidosEmpatados;

	Integer partidosEmpatadosCasa;

	Integer partidosEmpatadosFuera;

	Integer partidosPerdidos;

	Integer partidosPerdidosCasa;

	Integer partidosPerdidosFuera;

	/**
	 * Goal difference is not stored; a caller computes golesAFavor - golesEnContra, for example 25
	 * - 18 = 7, after checking both are non-null.
	 */
	Integer golesAFavor;

	Integer golesAFavorCasa;

	Integer golesAFavorFuera;

	Integer golesEnContra;

	Integer golesEnContraCasa;

	Integer golesEnContraFuera;

	/**
	 * Getters return the boxed value, so assigning one to an int throws NullPointerException when
	 * that field was never set.
	 */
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

	public String getNombreCorto() {
		return nombreCorto;
	}

	public void setNombreCorto(String nombreCorto) {
		this.nombreCorto = nombreCorto;
	}

	public Integer getPuesto() {
		return puesto;
	}

	public void setPuesto(Integer puesto) {
		this.puesto = puesto;
	}

	public Integer getPuntos() {
		return puntos;
	}

	public void setPuntos(Integer puntos) {
		this.puntos = puntos;
	}

	public Integer getPuntosCasa() {
		return puntosCasa;
	}

	public void setPuntosCasa(Integer puntosCasa) {
		this.puntosCasa = puntosCasa;
	}

	public Integer getPuntosFuera() {
		return puntosFuera;
	}

	public void setPuntosFuera(Integer puntosFuera) {
		this.puntosFuera = puntosFuera;
	}

	public Integer getPartidosJugados() {
		return partidosJugados;
	}

	public void setPartidosJugados(Integer partidosJugados) {
		this.partidosJugados = partidosJugados;
	}

	public Integer getPartidosJugadosCasa() {
		return partidosJugadosCasa;
	}

	public void setPartidosJugadosCasa(Integer partidosJugadosCasa) {
		this.partidosJugadosCasa = partidosJugadosCasa;
	}

	public Integer getPartidosJugadosFuera() {
		return partidosJugadosFuera;
	}

	public void setPartidosJugadosFuera(Integer partidosJugadosFuera) {
		this.partidosJugadosFuera = partidosJugadosFuera;
	}

	public Integer getPartidosGanados() {
		return partidosGanados;
	}

	public void setPartidosGanados(Integer partidosGanados) {
		this.partidosGanados = partidosGanados;
	}

	public Integer getPartidosGanadosCasa() {
		return partidosGanadosCasa;
	}

	public void setPartidosGanadosCasa(Integer partidosGanadosCasa) {
		this.partidosGanadosCasa = partidosGanadosCasa;
	}

	public Integer getPartidosGanadosFuera() {
		return partidosGanadosFuera;
	}

	public void setPartidosGanadosFuera(Integer partidosGanadosFuera) {
		this.partidosGanadosFuera = partidosGanadosFuera;
	}

	public Integer getPartidosEmpatados() {
		return partidosEmpatados;
	}

	public void setPartidosEmpatados(Integer partidosEmpatados) {
		this.partidosEmpatados = partidosEmpatados;
	}

	public Integer getPartidosEmpatadosCasa() {
		return partidosEmpatadosCasa;
	}

	public void setPartidosEmpatadosCasa(Integer partidosEmpatadosCasa) {
		this.partidosEmpatadosCasa = partidosEmpatadosCasa;
	}

	public Integer getPartidosEmpatadosFuera() {
		return partidosEmpatadosFuera;
	}

	public void setPartidosEmpatadosFuera(Integer partidosEmpatadosFuera) {
		this.partidosEmpatadosFuera = partidosEmpatadosFuera;
	}

	public Integer getPartidosPerdidos() {
		return partidosPerdidos;
	}

	public void setPartidosPerdidos(Integer partidosPerdidos) {
		this.partidosPerdidos = partidosPerdidos;
	}

	public Integer getPartidosPerdidosCasa() {
		return partidosPerdidosCasa;
	}

	public void setPartidosPerdidosCasa(Integer partidosPerdidosCasa) {
		this.partidosPerdidosCasa = partidosPerdidosCasa;
	}

	public Integer getPartidosPerdidosFuera() {
		return partidosPerdidosFuera;
	}

	public void setPartidosPerdidosFuera(Integer partidosPerdidosFuera) {
		this.partidosPerdidosFuera = partidosPerdidosFuera;
	}

	public Integer getGolesAFavor() {
		return golesAFavor;
	}

	public void setGolesAFavor(Integer golesAFavor) {
		this.golesAFavor = golesAFavor;
	}

	public Integer getGolesAFavorCasa() {
		return golesAFavorCasa;
	}

	public void setGolesAFavorCasa(Integer golesAFavorCasa) {
		this.golesAFavorCasa = golesAFavorCasa;
	}

	public Integer getGolesAFavorFuera() {
		return golesAFavorFuera;
	}

	public void setGolesAFavorFuera(Integer golesAFavorFuera) {
		this.golesAFavorFuera = golesAFavorFuera;
	}

	public Integer getGolesEnContra() {
		return golesEnContra;
	}

	public void setGolesEnContra(Integer golesEnContra) {
		this.golesEnContra = golesEnContra;
	}

	public Integer getGolesEnContraCasa() {
		return golesEnContraCasa;
	}

	public void setGolesEnContraCasa(Integer golesEnContraCasa) {
		this.golesEnContraCasa = golesEnContraCasa;
	}

	public Integer getGolesEnContraFuera() {
		return golesEnContraFuera;
	}

	public void setGolesEnContraFuera(Integer golesEnContraFuera) {
		this.golesEnContraFuera = golesEnContraFuera;
	}
}
