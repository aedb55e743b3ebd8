/*
 * Holds one Division row: id, Nombre, numJornadas, numJornadaActual and orden. It has a
 * no-argument constructor, an id-only constructor and a full constructor, plus a getter and setter
 * for each field. All fields are wrapper types, so any of them can be null when unset.
 */
package com.drasanix.estadiodeportivo.modelo;

public class Division {

    private Long id;
    /**
     * The field name starts with a capital N, unlike the other fields, and getNombre and setNombre
     * read and write it under that name.
     */
    private String Nombre;
    private Integer numJornadas;
    private Integer numJornadaActual;
    private Integer orden;

    public Division() {
    }

    public Division(Long id) {
        this.id = id;
    }

    /**
     * Each argument is stored as given, with no range or null checks.
     */
    public Division(Long id, String Nombre, Integer numJornadas, Integer numJornadaActual, Integer orden) {
        this.id = id;
        this.Nombre = Nombre;
        this.numJornadas = numJornadas;
        this.numJornadaActual = numJornadaActual;
        this.orden = orden;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNombre() {
        return Nombre;
    }

    public void setNombre(String Nombre) {
        this.Nombre = Nombre;
    }

    public Integer getNumJornadas() {
        return numJornadas;
    }

    public void setNumJornadas(Integer numJornadas) {
        this.numJornadas = numJornadas;
    }

    public Integer getNumJornadaActual() {
        return numJornadaActual;
    }

    public void setNumJornadaActual(Integer numJornadaActual) {
        this.numJornadaActual = numJornadaActual;
    }

    public Integer getOrden() {
        return orden;
    }

    public void setOrden(Integer orden) {
        this.orden = orden;
    }

}
