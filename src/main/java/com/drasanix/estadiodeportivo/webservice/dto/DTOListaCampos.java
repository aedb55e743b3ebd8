/*
 * Serializable holder for a list of DTOCampo objects; the list is null until the setter is called.
 */
package com.drasanix.estadiodeportivo.webservice.dto;

import java.io.Serializable;
import java.util.List;

public class DTOListaCampos implements Serializable {

	List<DTOCampo> listaCampos;

	public List<DTOCampo> getListaCampos() {
		return listaCampos;
	}

	public void setListaCampos(List<DTOCampo> listaCampos) {
		this.listaCampos = listaCampos;
	}

	
}
