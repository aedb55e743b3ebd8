/*
 * Declares two banner kinds as plain enum constants, with no methods.
 */
package com.drasanix.estadiodeportivo.enumerados;

import java.io.Serializable;

public enum TipoBanner implements Serializable{
	
	PANTALLA_COMPLETA,
	INFERIOR;
}
