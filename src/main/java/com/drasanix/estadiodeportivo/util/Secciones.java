/*
 * Maps positions in the side menu to numeric section codes and section codes to display titles.
 * getLst gives the menu labels in order, getSeccion turns a chosen index into a section code, and
 * getNombre turns a code into its upper-case title.
 */
package com.drasanix.estadiodeportivo.util;

import java.util.ArrayList;
import java.util.List;

public class Secciones {
	/**
	 * The codes are not contiguous or in menu order (0, 4, 8, 9, 16, 10, 11, 13, 17), so they
	 * cannot be used as list indexes.
	 */
	public static final int SeccionRealBetis = 0;
	public static final int SeccionSevillaFC = 4;
	public static final int SeccionFutbol = 8;
	public static final int SeccionFutbolSevillano = 9;
	public static final int SeccionCBSevilla = 16;
	public static final int SeccionPolideportivo = 10;
	public static final int SeccionMotor = 11;
	public static final int SeccionPortadaPapel = 13;
	public static final int SeccionPortada = 17;
	
	public static final String nombreSeccionRealBetis = "REAL BETIS";
	public static final String nombreSeccionSevillaFC = "SEVILLA FC";
	public static final String nombreSeccionFutbol = "FÚTBOL";
	public static final String nombreSeccionFutbolSevillano = "FÚTBOL SEVILLANO";
	public static final String nombreSeccionCBSevilla = "CB SEVILLA";
	public static final String nombreSeccionPolideportivo = "POLIDEPORTIVO";
	public static final String nombreSeccionMotor = "MOTOR";
	public static final String nombreSeccionPortadaPapel = "PORTADA EN PAPEL";
	public static final String nombreSeccionPortada = "ÚLTIMA HORA ";
	
	//Nombres del menú
	public static List<String> getLst(){
		// Index order here must match the cases in getSeccion: index 0 falls to the default
		// Portada code, and indexes 1 to 8 follow the list.
		List<String> lst = new ArrayList<String>();
		lst.add("Última hora");
		lst.add("Real Betis");
		lst.add("Sevilla FC");
		lst.add("Fútbol");
		lst.add("Fútbol sevillano");
		lst.add("CB Sevilla");
		lst.add("Polideportivo");
		lst.add("Motor");
		lst.add("Portada en papel");
		return lst;
	}
	
	public static int getSeccion(int posicion){
		// Starts as the Portada code, so index 0 and any index outside 1 to 8, including
		// negatives, yield 17.
		int seccion = SeccionPortada;
		switch (posicion) {
		case 1:
			seccion = SeccionRealBetis;
			break;
		case 2:
			seccion = SeccionSevillaFC;
			break;
		case 3:
			seccion = SeccionFutbol;
			break;
		case 4:
			seccion = SeccionFutbolSevillano;
			break;
		case 5:
			// Example: the sixth label, "CB Sevilla", has index 5 and gives code 16, which
			// getNombre turns into "CB SEVILLA".
			seccion = SeccionCBSevilla;
			break;
		case 6:
			seccion = SeccionPolideportivo;
			break;
		case 7:
			seccion = SeccionMotor;
			break;
		case 8:
			seccion = SeccionPortadaPapel;
			break;
		default:
			break;
		}
		return seccion;
	}
	
	//Nombre de las secciones
	public static String getNombre(int seccion){
		String nombre = "";
		switch (seccion) {
		case SeccionRealBetis:
			nombre = nombreSeccionRealBetis;
			break;
		case SeccionSevillaFC:
			nombre = nombreSeccionSevillaFC;
			break;
		case SeccionFutbol:
			nombre = nombreSeccionFutbol;
			break;
		case SeccionFutbolSevillano:
			nombre = nombreSeccionFutbolSevillano;
			break;
		case SeccionCBSevilla:
			nombre = nombreSeccionCBSevilla;
			break;
		case SeccionPolideportivo:
			nombre = nombreSeccionPolideportivo;
			break;
		case SeccionMotor:
			nombre = nombreSeccionMotor;
			break;
		case SeccionPortadaPapel:
			nombre = nombreSeccionPortadaPapel;
			break;
		case SeccionPortada:
			nombre = nombreSeccionPortada;
			break;
		// An unknown code, such as 3, gets the Portada title rather than an empty string, so the
		// assignment on the line above is always replaced.
		default:
			nombre = nombreSeccionPortada;
			break;
		}
		return nombre;
	}
}
