/*
 * Registration payload holding the device id, the chosen category codes and a Boolean flag,
 * serialised to JSON by TaskRegistroNotificacion.
 */
package com.drasanix.estadiodeportivo.gcmpush;

import java.io.Serializable;

public class DTORegistro implements Serializable{

	String idMovil;
	Integer[] lstCategorias;
	Boolean estado;
	
	
	public String getIdMovil() {
		return idMovil;
	}
	public void setIdMovil(String idMovil) {
		this.idMovil = idMovil;
	}
	/**
	 * The array reference is kept and returned as given, so changes made by the caller show
	 * through.
	 */
	public Integer[] getLstCategorias() {
		return lstCategorias;
	}
	public void setLstCategorias(Integer[] lstCategorias) {
		this.lstCategorias = lstCategorias;
	}
	public Boolean getEstado() {
		return estado;
	}
	public void setEstado(Boolean estado) {
		this.estado = estado;
	}
	
	
	
	
}
