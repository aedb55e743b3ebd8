/*
 * Serializable holder for a list of DTOJugadorRanking rows; the list is null until the setter is
 * called.
 */
package com.drasanix.estadiodeportivo.webservice.dto;

import java.io.Serializable;
import java.util.List;

public class DTOLstJugadoresRanking implements Serializable{
	
	List<DTOJugadorRanking>	lstDTO;

	public List<DTOJugadorRanking> getLstDTO() {
		return lstDTO;
	}

	public void setLstDTO(List<DTOJugadorRanking> lstDTO) {
		this.lstDTO = lstDTO;
	}

	
			
}
