/*
 * Serializable holder for a list of DTOPartido objects, with one getter and setter; the list is
 * null until set.
 */
package com.drasanix.estadiodeportivo.webservice.dto;

import java.io.Serializable;
import java.util.List;

public class DTOLstPartidos implements Serializable {
	

	List<DTOPartido> lstDTOPartido;

	public List<DTOPartido> getLstDTOPartido() {
		return lstDTOPartido;
	}

	public void setLstDTOPartido(List<DTOPartido> lstDTOPartido) {
		this.lstDTOPartido = lstDTOPartido;
	}
	
	

}
