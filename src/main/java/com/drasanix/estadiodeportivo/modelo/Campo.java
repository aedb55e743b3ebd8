/*
 * Holds one row for a sports ground: an id, six String fields (nombre through categorias) and two
 * Double coordinates, coordX and coordY. The ground sheet screen loads one by id and shows the six
 * strings. All fields are boxed wrappers, so anything not filled in stays null.
 */
package com.drasanix.estadiodeportivo.modelo;

/**
 * Entity mapped to table "campo".
 */
public class Campo {

    private Long id;
    private String nombre;
    private String direccion;
    private String municipio;
    private String distrito;
    private String equipos;
    private String categorias;
    /**
     * Boxed Doubles let a ground without coordinates be told apart from one stored at 0.0.
     */
    private Double coordX;
    private Double coordY;

    public Campo() {
    }

    /**
     * All seven String parameters sit side by side. Swapping two of them still compiles but stores
     * values in the wrong fields, so keep this order in step with whatever reads rows into it.
     */
    public Campo(Long id, String nombre, String direccion, String municipio, String distrito, String equipos, String categorias, Double coordX, Double coordY) {
        this.id = id;
        this.nombre = nombre;
        this.direccion = direccion;
        this.municipio = municipio;
        this.distrito = distrito;
        this.equipos = equipos;
        this.categorias = categorias;
        this.coordX = coordX;
        this.coordY = coordY;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getDistrito() {
        return distrito;
    }

    public void setDistrito(String distrito) {
        this.distrito = distrito;
    }

    public String getEquipos() {
        return equipos;
    }

    public void setEquipos(String equipos) {
        this.equipos = equipos;
    }

    public String getCategorias() {
        return categorias;
    }

    public void setCategorias(String categorias) {
        this.categorias = categorias;
    }

    public Double getCoordX() {
        return coordX;
    }

    public void setCoordX(Double coordX) {
        this.coordX = coordX;
    }

    public Double getCoordY() {
        return coordY;
    }

    public void setCoordY(Double coordY) {
        this.coordY = coordY;
    }

}
