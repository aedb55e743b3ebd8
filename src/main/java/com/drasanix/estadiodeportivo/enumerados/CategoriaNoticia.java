/*
 * Names the news categories a user can pick and turns an integer code back into one of them.
 */
package com.drasanix.estadiodeportivo.enumerados;

import java.io.Serializable;

public enum CategoriaNoticia  implements Serializable{
	
	BETIS_NOTICIAS,
    BETIS_PROXIMOS_PARTIDOS,
    BETIS_RESULTADOS,
    BETIS_MINUTO_A_MINUTO,
    SEVILLA_NOTICIAS,
    SEVILLA_PROXIMOS_PARTIDOS,
    SEVILLA_RESULTADOS,
    SEVILLA_MINUTO_A_MINUTO,
    FUTBOL,
    FUTBOL_SEVILLANO,
    POLIDEPORTIVO,
    MOTOR,
    ESTAR_AL_DIA,
    PORTADA_PAPEL,
    BETIS_INICIO_FIN_PARTIDO,
    SEVILLA_INICIO_FIN_PARTIDO,
    CB_SEVILLA;
	
	/**
	 * Codes 0 to 16 follow the order the constants are declared in, so 9 gives FUTBOL_SEVILLANO
	 * and 16 gives CB_SEVILLA. Any other number, such as 17 or -1, falls to the default branch and
	 * returns null. A null argument throws a NullPointerException when the switch unboxes it.
	 */
	public static CategoriaNoticia obtenerCategoria(Integer i){
		
		CategoriaNoticia categoria = null;
		switch (i) {
		case 0:
			categoria = BETIS_NOTICIAS;
			break;
		case 1:
			categoria = BETIS_PROXIMOS_PARTIDOS;
			break;
		case 2:
			categoria = BETIS_RESULTADOS;
			break;
		case 3:
			categoria = BETIS_MINUTO_A_MINUTO;
			break;
		case 4:
			categoria = SEVILLA_NOTICIAS;
			break;
		case 5:
			categoria = SEVILLA_PROXIMOS_PARTIDOS;
			break;
		case 6:
			categoria = SEVILLA_RESULTADOS;
			break;
		case 7:
			categoria = SEVILLA_MINUTO_A_MINUTO;
			break;
		case 8:
			categoria = FUTBOL;
			break;
		case 9:
			categoria = FUTBOL_SEVILLANO;
			break;
		case 10:
			categoria = POLIDEPORTIVO;
			break;
		case 11:
			categoria = MOTOR;
			break;
		case 12:
			categoria = ESTAR_AL_DIA;
			break;
		case 13:
			categoria = PORTADA_PAPEL;
			break;
		case 14:
			categoria = BETIS_INICIO_FIN_PARTIDO;
			break;
		case 15:
			categoria = SEVILLA_INICIO_FIN_PARTIDO;
			break;
		case 16:
			categoria = CB_SEVILLA;
			break;
			
		default:
			break;
		}
		return categoria;
	}
}
