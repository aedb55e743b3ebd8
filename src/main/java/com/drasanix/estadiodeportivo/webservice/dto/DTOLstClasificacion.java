/*
 * Holds a list of DTOClasificacion objects behind a getter and setter; the list starts null.
 */
package com.drasanix.estadiodeportivo.webservice.dto;

import java.util.List;

public class DTOLstClasificacion {
	
	List<DTOClasificacion> lstDTO;

	public List<DTOClasificacion> getLstDTO() {
		return lstDTO;
	}

	public void setLstDTO(List<DTOClasificacion> lstDTO) {
		this.lstDTO = lstDTO;
	}

	
	

}
