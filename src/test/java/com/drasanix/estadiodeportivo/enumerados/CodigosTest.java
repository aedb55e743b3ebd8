/*
 * Tests the number-to-enum lookups and the section table. Every CategoriaNoticia and EstadoPartido
 * comes back from its code, and unknown codes give null. Each menu position maps to a section
 * whose name and category line up.
 */
package com.drasanix.estadiodeportivo.enumerados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drasanix.estadiodeportivo.PruebaApp;
import com.drasanix.estadiodeportivo.util.Secciones;

import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class CodigosTest extends PruebaApp {

    @Test
    public void codigosDeCategoriaYDeEstadoDePartido() {
        for (CategoriaNoticia c : CategoriaNoticia.values()) {
            // Each category's code is its ordinal, and 17 is not a category code.
            assertEquals(c, CategoriaNoticia.obtenerCategoria(c.ordinal()));
        }
        assertNull(CategoriaNoticia.obtenerCategoria(17));
        for (EstadoPartido e : EstadoPartido.values()) {
            // ANULADO is looked up by code 100 rather than its ordinal, and 10 maps to no state.
            assertEquals(e, EstadoPartido.obtenerEstadoPartido(e == EstadoPartido.ANULADO ? 100 : e.ordinal()));
        }
        assertNull(EstadoPartido.obtenerEstadoPartido(10));
    }

    @Test
    public void seccionesPorPosicionConSuNombreYSuCategoria() {
        // Position 0, the front page, has no category, and the other eight positions map
        // one-to-one to categories.
        CategoriaNoticia[] categorias = {null, CategoriaNoticia.BETIS_NOTICIAS, CategoriaNoticia.SEVILLA_NOTICIAS,
                CategoriaNoticia.FUTBOL, CategoriaNoticia.FUTBOL_SEVILLANO, CategoriaNoticia.CB_SEVILLA,
                CategoriaNoticia.POLIDEPORTIVO, CategoriaNoticia.MOTOR, CategoriaNoticia.PORTADA_PAPEL};
        List<String> menu = Secciones.getLst();
        assertEquals(categorias.length, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            int seccion = Secciones.getSeccion(i);
            // The section name is the menu text uppercased with the Spanish locale, compared after
            // trimming.
            assertEquals(menu.get(i).toUpperCase(new Locale("es")), Secciones.getNombre(seccion).trim());
            assertEquals(categorias[i], CategoriaNoticia.obtenerCategoria(seccion));
        }
        assertEquals(Secciones.SeccionPortada, Secciones.getSeccion(0));
        // Position 9 is past the nine-entry menu and, like 0, falls back to the front page.
        // Section 99 gives the front page name.
        assertEquals(Secciones.SeccionPortada, Secciones.getSeccion(9));
        assertEquals(Secciones.nombreSeccionPortada, Secciones.getNombre(99));
    }
}
