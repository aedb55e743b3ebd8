package com.drasanix.estadiodeportivo.modelo;

import java.util.List;
import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "grupo_notificacion".
 */
public class GrupoNotificacion {

    private Long id;
    private String nombre;

    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    /**
     * Null until the first getLstHijo call, then kept.
     */
    private List<HijoNotificacion> lstHijo;

    public GrupoNotificacion() {
    }

    public GrupoNotificacion(Long id, String nombre) {
        this.id = id;
        this.nombre = nombre;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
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

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<HijoNotificacion> getLstHijo() {
        if (lstHijo == null) {
            if (daoSession == null) {
                // Only entities loaded or inserted through a DAO carry a session.
                throw new DaoException("Entity is detached from DAO context");
            }
            HijoNotificacionDao targetDao = daoSession.getHijoNotificacionDao();
            // id is unboxed to long here, so the entity must have an id; a null id throws
            // NullPointerException.
            List<HijoNotificacion> lstHijoNew = targetDao._queryGrupoNotificacion_LstHijo(id);
            // The query runs outside the lock; if two threads race, only the first result is kept,
            // so both return the same list.
            synchronized (this) {
                if(lstHijo == null) {
                    lstHijo = lstHijoNew;
                }
            }
        }
        return lstHijo;
    }

}
