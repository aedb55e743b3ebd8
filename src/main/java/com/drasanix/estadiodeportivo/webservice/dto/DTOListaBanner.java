/*
 * Serializable holder for a list of DTOBanner objects; the list is null until the setter is
 * called.
 */
package com.drasanix.estadiodeportivo.webservice.dto;

import java.io.Serializable;
import java.util.List;

public class DTOListaBanner implements Serializable {

	List<DTOBanner> lstBanner;

	public List<DTOBanner> getLstBanner() {
		return lstBanner;
	}

	public void setLstBanner(List<DTOBanner> lstBanner) {
		this.lstBanner = lstBanner;
	}

	
}
