/*
 * Lists the states a match can be in and decodes an integer state code into one of them.
 */
package com.drasanix.estadiodeportivo.enumerados;

import java.io.Serializable;

public enum EstadoPartido  implements Serializable{
	
	SIN_COMENZAR,
	PRIMERA_PARTE,
	DESCANSO,
	SEGUNDA_PARTE,
	PRIMERA_PARTE_PRORROGA,
	SEGUNDA_PARTE_PRORROGA,
	PENALTIES,
	FINALIZADO,
	SUSPENDIDO,
	APLAZADO,
	ANULADO;
	
	/**
	 * Codes 0 to 9 match declaration order, for example 2 gives DESCANSO and 7 gives FINALIZADO.
	 * ANULADO comes from 100, not 10, so 10 and any other unlisted number return null.
	 */
	public static EstadoPartido obtenerEstadoPartido(Integer i){
		
		EstadoPartido estado = null;
		switch (i) {
		case 0:
			estado = SIN_COMENZAR;
			break;
		case 1:
			estado = PRIMERA_PARTE;
			break;
		case 2:
			estado = DESCANSO;
			break;
		case 3:
			estado = SEGUNDA_PARTE;
			break;
		case 4:
			estado = PRIMERA_PARTE_PRORROGA;
			break;
		case 5:
			estado = SEGUNDA_PARTE_PRORROGA;
			break;
		case 6:
			estado = PENALTIES;
			break;
		case 7:
			estado = FINALIZADO;
			break;
		case 8:
			estado = SUSPENDIDO;
			break;
		case 9:
			estado = APLAZADO;
			break;
		case 100:
			estado = ANULADO;
			break;
			
		default:
			break;
		}
		return estado;
	}

}
