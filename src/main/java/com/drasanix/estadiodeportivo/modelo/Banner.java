/*
 * Holds one row of the banner table for BannerDao, which fills it from cursors and reads it when
 * binding statements. Every field is a boxed wrapper, so a SQL NULL column maps to null instead of
 * a default zero.
 */
package com.drasanix.estadiodeportivo.modelo;

/**
 * Entity mapped to table "banner".
 */
public class Banner {

    private Long id;
    private String direccion;
    private String imagen;
    private Integer seccion;
    private Integer tipo;

    public Banner() {
    }

    /**
     * The argument order matches the column order BannerDao.readEntity passes, id first and tipo
     * last.
     */
    public Banner(Long id, String direccion, String imagen, Integer seccion, Integer tipo) {
        this.id = id;
        this.direccion = direccion;
        this.imagen = imagen;
        this.seccion = seccion;
        this.tipo = tipo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public Integer getSeccion() {
        return seccion;
    }

    public void setSeccion(Integer seccion) {
        this.seccion = seccion;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

}
