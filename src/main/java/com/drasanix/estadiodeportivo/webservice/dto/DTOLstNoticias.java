/*
 * Serializable holder pairing a list of DTONoticia objects with a separate urlPortadaPapel string.
 * Each has its own getter and setter, and both are null until set.
 */
package com.drasanix.estadiodeportivo.webservice.dto;

import java.io.Serializable;
import java.util.List;

public class DTOLstNoticias implements Serializable{

	List<DTONoticia> lstDto;
	String urlPortadaPapel;
	
	
	
	public String getUrlPortadaPapel() {
		return urlPortadaPapel;
	}

	public void setUrlPortadaPapel(String urlPortadaPapel) {
		this.urlPortadaPapel = urlPortadaPapel;
	}

	public List<DTONoticia> getLstDto() {
		return lstDto;
	}

	public void setLstDto(List<DTONoticia> lstDto) {
		this.lstDto = lstDto;
	}

	
}
