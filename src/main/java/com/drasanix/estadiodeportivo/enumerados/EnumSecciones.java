/*
 * Lists five app sections as enum constants, with no behaviour.
 */
package com.drasanix.estadiodeportivo.enumerados;

import java.io.Serializable;

public enum EnumSecciones implements Serializable{
	
	PRINCIPAL,
	NOTIFICACIONES,
	CALENDARIO,
	CAMPO,
	NOTICIAS
}
