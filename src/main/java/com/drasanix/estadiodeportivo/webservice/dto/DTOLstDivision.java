/*
 * Serializable holder for a list of DTODivision objects, exposed through one getter and setter
 * pair; it is null until set.
 */
package com.drasanix.estadiodeportivo.webservice.dto;

import java.io.Serializable;
import java.util.List;

public class DTOLstDivision implements Serializable{

	List<DTODivision> lstDtoDivision;

	public List<DTODivision> getLstDtoDivision() {
		return lstDtoDivision;
	}

	public void setLstDtoDivision(List<DTODivision> lstDtoDivision) {
		this.lstDtoDivision = lstDtoDivision;
	}
	
	
}
