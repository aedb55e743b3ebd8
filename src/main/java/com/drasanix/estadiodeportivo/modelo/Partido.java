/*
 * Holds one Partido row: id, fecha, estadoPartido, golesLocal and golesVisitante, penaltiesLocal
 * and penaltiesVisitante, nombreLocal and nombreVisitante, television, two escudo URLs, division
 * and jornada. It has a no-argument constructor, an id-only constructor and a full constructor,
 * plus a getter and setter for each field. Nothing here loads or checks related rows: division is
 * a plain Long, not a Division object, so a caller that needs the Division looks it up separately.
 */
package com.drasanix.estadiodeportivo.modelo;

public class Partido {

    private Long id;
    /**
     * java.util.Date is mutable and is stored by reference, so a caller that changes the Date
     * after setFecha also changes this entity.
     */
    private java.util.Date fecha;
    private String estadoPartido;
    /**
     * The goal and penalty fields are Integer wrappers, so each can be null when no value has been
     * set; they are not 0 by default.
     */
    private Integer golesLocal;
    private Integer golesVisitante;
    private Integer penaltiesLocal;
    private Integer penaltiesVisitante;
    private String nombreLocal;
    private String nombreVisitante;
    private String television;
    /**
     * Plain strings; nothing here checks that they are well-formed URLs.
     */
    private String urlEscudoVisitante;
    private String urlEscudoLocal;
    /**
     * A raw id with no cached object and no lazy lookup, unlike the group link in
     * HijoNotificacion.
     */
    private Long division;
    private Integer jornada;

    public Partido() {
    }

    public Partido(Long id) {
        this.id = id;
    }

    /**
     * All fourteen values are stored as given. Take care with argument order: urlEscudoVisitante
     * comes before urlEscudoLocal, which is the reverse of the nombreLocal, nombreVisitante pair
     * just before them.
     */
    public Partido(Long id, java.util.Date fecha, String estadoPartido, Integer golesLocal, Integer golesVisitante, Integer penaltiesLocal, Integer penaltiesVisitante, String nombreLocal, String nombreVisitante, String television, String urlEscudoVisitante, String urlEscudoLocal, Long division, Integer jornada) {
        this.id = id;
        this.fecha = fecha;
        this.estadoPartido = estadoPartido;
        this.golesLocal = golesLocal;
        this.golesVisitante = golesVisitante;
        this.penaltiesLocal = penaltiesLocal;
        this.penaltiesVisitante = penaltiesVisitante;
        this.nombreLocal = nombreLocal;
        this.nombreVisitante = nombreVisitante;
        this.television = television;
        this.urlEscudoVisitante = urlEscudoVisitante;
        this.urlEscudoLocal = urlEscudoLocal;
        this.division = division;
        this.jornada = jornada;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public java.util.Date getFecha() {
        return fecha;
    }

    public void setFecha(java.util.Date fecha) {
        this.fecha = fecha;
    }

    public String getEstadoPartido() {
        return estadoPartido;
    }

    public void setEstadoPartido(String estadoPartido) {
        this.estadoPartido = estadoPartido;
    }

    public Integer getGolesLocal() {
        return golesLocal;
    }

    public void setGolesLocal(Integer golesLocal) {
        this.golesLocal = golesLocal;
    }

    public Integer getGolesVisitante() {
        return golesVisitante;
    }

    public void setGolesVisitante(Integer golesVisitante) {
        this.golesVisitante = golesVisitante;
    }

    public Integer getPenaltiesLocal() {
        return penaltiesLocal;
    }

    public void setPenaltiesLocal(Integer penaltiesLocal) {
        this.penaltiesLocal = penaltiesLocal;
    }

    public Integer getPenaltiesVisitante() {
        return penaltiesVisitante;
    }

    public void setPenaltiesVisitante(Integer penaltiesVisitante) {
        this.penaltiesVisitante = penaltiesVisitante;
    }

    public String getNombreLocal() {
        return nombreLocal;
    }

    public void setNombreLocal(String nombreLocal) {
        this.nombreLocal = nombreLocal;
    }

    public String getNombreVisitante() {
        return nombreVisitante;
    }

    public void setNombreVisitante(String nombreVisitante) {
        this.nombreVisitante = nombreVisitante;
    }

    public String getTelevision() {
        return television;
    }

    public void setTelevision(String television) {
        this.television = television;
    }

    public String getUrlEscudoVisitante() {
        return urlEscudoVisitante;
    }

    public void setUrlEscudoVisitante(String urlEscudoVisitante) {
        this.urlEscudoVisitante = urlEscudoVisitante;
    }

    public String getUrlEscudoLocal() {
        return urlEscudoLocal;
    }

    public void setUrlEscudoLocal(String urlEscudoLocal) {
        this.urlEscudoLocal = urlEscudoLocal;
    }

    public Long getDivision() {
        return division;
    }

    public void setDivision(Long division) {
        this.division = division;
    }

    public Integer getJornada() {
        return jornada;
    }

    public void setJornada(Integer jornada) {
        this.jornada = jornada;
    }

}
