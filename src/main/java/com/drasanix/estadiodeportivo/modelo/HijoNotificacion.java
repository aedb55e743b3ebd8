/*
 * An entity with a required link to a GrupoNotificacion through idGrupo. The group is loaded
 * lazily through the attached DaoSession and cached together with the key it was loaded for.
 * __setDaoSession attaches the entity, after which delete, update and refresh forward to its own
 * DAO. Without a session, those three calls and any lookup of an uncached group throw
 * DaoException.
 */
package com.drasanix.estadiodeportivo.modelo;

import de.greenrobot.dao.DaoException;

public class HijoNotificacion {

    private Long id;
    private String alerta;
    private Boolean checked;
    private Integer categoria;
    /**
     * A primitive long, so the foreign key is never null and defaults to 0 until it is set.
     */
    private long idGrupo;
    /**
     * Records the key the cached grupoNotificacion was loaded for. Null means nothing has been
     * resolved yet.
     */
    private Long grupoNotificacion__resolvedKey;

    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient HijoNotificacionDao myDao;

    private GrupoNotificacion grupoNotificacion;

    public HijoNotificacion() {
    }

    public HijoNotificacion(Long id) {
        this.id = id;
    }

    public HijoNotificacion(Long id, String alerta, Boolean checked, Integer categoria, long idGrupo) {
        this.id = id;
        this.alerta = alerta;
        this.checked = checked;
        this.categoria = categoria;
        this.idGrupo = idGrupo;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, which also sets myDao to null.
        myDao = daoSession != null ? daoSession.getHijoNotificacionDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAlerta() {
        return alerta;
    }

    public void setAlerta(String alerta) {
        this.alerta = alerta;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public Integer getCategoria() {
        return categoria;
    }

    public void setCategoria(Integer categoria) {
        this.categoria = categoria;
    }

    public long getIdGrupo() {
        return idGrupo;
    }

    public void setIdGrupo(long idGrupo) {
        this.idGrupo = idGrupo;
    }

    /** To-one relationship, resolved on first access. */
    public GrupoNotificacion getGrupoNotificacion() {
        // idGrupo is read on every call, so changing it forces a reload. For example, if group 3
        // is cached and idGrupo is then set to 5, the next call loads group 5.
        long __key = this.idGrupo;
        if (grupoNotificacion__resolvedKey == null || !grupoNotificacion__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GrupoNotificacionDao targetDao = daoSession.getGrupoNotificacionDao();
            // If no row has this key, load returns null, and null is cached with the key, so later
            // calls return null without querying again until idGrupo changes.
            GrupoNotificacion grupoNotificacionNew = targetDao.load(__key);
            // The load runs outside the lock; only the two assignments are made together under
            // this instance's lock.
            synchronized (this) {
                grupoNotificacion = grupoNotificacionNew;
            	grupoNotificacion__resolvedKey = __key;
            }
        }
        return grupoNotificacion;
    }

    public void setGrupoNotificacion(GrupoNotificacion grupoNotificacion) {
        // Null is rejected because idGrupo is a primitive and cannot represent a missing link.
        if (grupoNotificacion == null) {
            throw new DaoException("To-one property 'idGrupo' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.grupoNotificacion = grupoNotificacion;
            // The group's id becomes the new foreign key. A group whose id is null makes this
            // unboxing throw a NullPointerException.
            idGrupo = grupoNotificacion.getId();
            // Recording the key marks the cache as current, so the next getGrupoNotificacion call
            // returns this object without a load.
            grupoNotificacion__resolvedKey = idGrupo;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // myDao is set only by __setDaoSession, so an entity built with new must be attached
        // before delete, update or refresh.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
