/*
 * Holds one row of a standings table: an id, nombre and nombreCorto, then Integer statistics for
 * goals, matches played, won, drawn and lost, and points. Most statistics are kept three times: as
 * a total, a Casa value and a Fuera value. The class computes nothing and never checks that a
 * total equals Casa plus Fuera, so ClasificacionDao, which fills it from the clasificacion table,
 * or any other writer must supply consistent numbers. Every number is boxed, so a missing
 * statistic stays null and must be checked before unboxing.
 */
package com.drasanix.estadiodeportivo.modelo;

/**
 * Entity mapped to table "clasificacion".
 */
public class Clasificacion {

    private Long id;
    private String nombre;
    private String nombreCorto;
    /**
     * The spelling difereciaPosicion recurs in the accessors, the DAO property and the
     * DIFERECIA_POSICION column, so a rename has to change all of them together.
     */
    private Integer difereciaPosicion;
    /**
     * The three goal fields are independent. For example, setting golesAFavor to 30 leaves
     * golesAFavorCasa and golesAFavorFuera unchanged, and nothing here makes them add up.
     */
    private Integer golesAFavor;
    private Integer golesAFavorCasa;
    private Integer golesAFavorFuera;
    private Integer golesEnContra;
    private Integer golesEnContraCasa;
    private Integer golesEnContraFuera;
    /**
     * Played, won, drawn and lost each follow the same total, Casa and Fuera pattern. No code ties
     * played to won plus drawn plus lost.
     */
    private Integer partidosJugados;
    private Integer partidosJugadosCasa;
    private Integer partidosJugadosFuera;
    private Integer partidosGanados;
    private Integer partidosGanadosCasa;
    private Integer partidosGanadosFuera;
    private Integer partidosEmpatados;
    private Integer partidosEmpatadosCasa;
    private Integer partidosEmpatadosFuera;
    private Integer partidosPerdidos;
    private Integer partidosPerdidosCasa;
    private Integer partidosPerdidosFuera;
    /**
     * puesto is stored as given and is never derived from puntos here.
     */
    private Integer puesto;
    /**
     * Points also come as an independent total, Casa and Fuera.
     */
    private Integer puntos;
    private Integer puntosCasa;
    private Integer puntosFuera;

    /**
     * Leaves every field null until the setters fill them one by one.
     */
    public Clasificacion() {
    }

    /**
     * The 26 parameters follow the table's column order, id first and puntosFuera last. Because
     * most of them are Integers, a swap compiles silently, so keep this order in step with
     * ClasificacionDao.readEntity.
     */
    public Clasificacion(Long id, String nombre, String nombreCorto, Integer difereciaPosicion, Integer golesAFavor, Integer golesAFavorCasa, Integer golesAFavorFuera, Integer golesEnContra, Integer golesEnContraCasa, Integer golesEnContraFuera, Integer partidosJugados, Integer partidosJugadosCasa, Integer partidosJugadosFuera, Integer partidosGanados, Integer partidosGanadosCasa, Integer partidosGanadosFuera, Integer partidosEmpatados, Integer partidosEmpatadosCasa, Integer partidosEmpatadosFuera, Integer partidosPerdidos, Integer partidosPerdidosCasa, Integer partidosPerdidosFuera, Integer puesto, Integer puntos, Integer puntosCasa, Integer puntosFuera) {
        this.id = id;
        this.nombre = nombre;
        this.nombreCorto = nombreCorto;
        this.difereciaPosicion = difereciaPosicion;
        this.golesAFavor = golesAFavor;
        this.golesAFavorCasa = golesAFavorCasa;
        this.golesAFavorFuera = golesAFavorFuera;
        this.golesEnContra = golesEnContra;
        this.golesEnContraCasa = golesEnContraCasa;
        this.golesEnContraFuera = golesEnContraFuera;
        this.partidosJugados = partidosJugados;
        this.partidosJugadosCasa = partidosJugadosCasa;
        this.partidosJugadosFuera = partidosJugadosFuera;
        this.partidosGanados = partidosGanados;
        this.partidosGanadosCasa = partidosGanadosCasa;
        this.partidosGanadosFuera = partidosGanadosFuera;
        this.partidosEmpatados = partidosEmpatados;
        this.partidosEmpatadosCasa = partidosEmpatadosCasa;
        this.partidosEmpatadosFuera = partidosEmpatadosFuera;
        this.partidosPerdidos = partidosPerdidos;
        this.partidosPerdidosCasa = partidosPerdidosCasa;
        this.partidosPerdidosFuera = partidosPerdidosFuera;
        this.puesto = puesto;
        this.puntos = puntos;
        this.puntosCasa = puntosCasa;
        this.puntosFuera = puntosFuera;
    }

    /**
     * null until the entity is inserted or loaded; ClasificacionDao.updateKeyAfterInsert sets it
     * from the rowid.
     */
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

    /**
     * nombreCorto is a separate field, not derived from nombre, and either can be null on its own.
     */
    public String getNombreCorto() {
        return nombreCorto;
    }

    public void setNombreCorto(String nombreCorto) {
        this.nombreCorto = nombreCorto;
    }

    public Integer getDifereciaPosicion() {
        return difereciaPosicion;
    }

    public void setDifereciaPosicion(Integer difereciaPosicion) {
        this.difereciaPosicion = difereciaPosicion;
    }

    public Integer getGolesAFavor() {
        return golesAFavor;
    }

    public void setGolesAFavor(Integer golesAFavor) {
        this.golesAFavor = golesAFavor;
    }

    public Integer getGolesAFavorCasa() {
        return golesAFavorCasa;
    }

    public void setGolesAFavorCasa(Integer golesAFavorCasa) {
        this.golesAFavorCasa = golesAFavorCasa;
    }

    public Integer getGolesAFavorFuera() {
        return golesAFavorFuera;
    }

    public void setGolesAFavorFuera(Integer golesAFavorFuera) {
        this.golesAFavorFuera = golesAFavorFuera;
    }

    public Integer getGolesEnContra() {
        return golesEnContra;
    }

    public void setGolesEnContra(Integer golesEnContra) {
        this.golesEnContra = golesEnContra;
    }

    public Integer getGolesEnContraCasa() {
        return golesEnContraCasa;
    }

    public void setGolesEnContraCasa(Integer golesEnContraCasa) {
        this.golesEnContraCasa = golesEnContraCasa;
    }

    public Integer getGolesEnContraFuera() {
        return golesEnContraFuera;
    }

    public void setGolesEnContraFuera(Integer golesEnContraFuera) {
        this.golesEnContraFuera = golesEnContraFuera;
    }

    /**
     * Returns the stored total, which is not recomputed from the Casa and Fuera counts. It can
     * differ from their sum if they were set separately.
     */
    public Integer getPartidosJugados() {
        return partidosJugados;
    }

    public void setPartidosJugados(Integer partidosJugados) {
        this.partidosJugados = partidosJugados;
    }

    public Integer getPartidosJugadosCasa() {
        return partidosJugadosCasa;
    }

    public void setPartidosJugadosCasa(Integer partidosJugadosCasa) {
        this.partidosJugadosCasa = partidosJugadosCasa;
    }

    public Integer getPartidosJugadosFuera() {
        return partidosJugadosFuera;
    }

    public void setPartidosJugadosFuera(Integer partidosJugadosFuera) {
        this.partidosJugadosFuera = partidosJugadosFuera;
    }

    public Integer getPartidosGanados() {
        return partidosGanados;
    }

    public void setPartidosGanados(Integer partidosGanados) {
        this.partidosGanados = partidosGanados;
    }

    public Integer getPartidosGanadosCasa() {
        return partidosGanadosCasa;
    }

    public void setPartidosGanadosCasa(Integer partidosGanadosCasa) {
        this.partidosGanadosCasa = partidosGanadosCasa;
    }

    public Integer getPartidosGanadosFuera() {
        return partidosGanadosFuera;
    }

    public void setPartidosGanadosFuera(Integer partidosGanadosFuera) {
        this.partidosGanadosFuera = partidosGanadosFuera;
    }

    public Integer getPartidosEmpatados() {
        return partidosEmpatados;
    }

    public void setPartidosEmpatados(Integer partidosEmpatados) {
        this.partidosEmpatados = partidosEmpatados;
    }

    public Integer getPartidosEmpatadosCasa() {
        return partidosEmpatadosCasa;
    }

    public void setPartidosEmpatadosCasa(Integer partidosEmpatadosCasa) {
        this.partidosEmpatadosCasa = partidosEmpatadosCasa;
    }

    public Integer getPartidosEmpatadosFuera() {
        return partidosEmpatadosFuera;
    }

    public void setPartidosEmpatadosFuera(Integer partidosEmpatadosFuera) {
        this.partidosEmpatadosFuera = partidosEmpatadosFuera;
    }

    public Integer getPartidosPerdidos() {
        return partidosPerdidos;
    }

    public void setPartidosPerdidos(Integer partidosPerdidos) {
        this.partidosPerdidos = partidosPerdidos;
    }

    public Integer getPartidosPerdidosCasa() {
        return partidosPerdidosCasa;
    }

    public void setPartidosPerdidosCasa(Integer partidosPerdidosCasa) {
        this.partidosPerdidosCasa = partidosPerdidosCasa;
    }

    public Integer getPartidosPerdidosFuera() {
        return partidosPerdidosFuera;
    }

    public void setPartidosPerdidosFuera(Integer partidosPerdidosFuera) {
        this.partidosPerdidosFuera = partidosPerdidosFuera;
    }

    public Integer getPuesto() {
        return puesto;
    }

    public void setPuesto(Integer puesto) {
        this.puesto = puesto;
    }

    /**
     * Returns the boxed value, which may be null. Unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer getPuntos() {
        return puntos;
    }

    public void setPuntos(Integer puntos) {
        this.puntos = puntos;
    }

    public Integer getPuntosCasa() {
        return puntosCasa;
    }

    public void setPuntosCasa(Integer puntosCasa) {
        this.puntosCasa = puntosCasa;
    }

    public Integer getPuntosFuera() {
        return puntosFuera;
    }

    /**
     * Setting a split value does not change puntos, so callers that change one must adjust the
     * total themselves.
     */
    public void setPuntosFuera(Integer puntosFuera) {
        this.puntosFuera = puntosFuera;
    }

}
