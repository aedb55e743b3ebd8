/*
 * Maps HijoNotificacion objects to the hijo_notificacion table, where each row belongs to a group
 * through the mandatory ID_GRUPO column. Besides the usual bind and read steps, it supplies
 * _queryGrupoNotificacion_LstHijo, which a group entity calls with its own id to load its
 * children. That compiled query is built once, cached in a field, and reused per thread with a
 * fresh parameter. As in the group DAO, the session is handed to each attached entity.
 */
package com.drasanix.estadiodeportivo.modelo;

import java.util.List;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

/** 
 * DAO for table "hijo_notificacion".
*/
public class HijoNotificacionDao extends AbstractDao<HijoNotificacion, Long> {

    public static final String TABLENAME = "hijo_notificacion";

    /**
     * Properties of entity HijoNotificacion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Alerta = new Property(1, String.class, "alerta", false, "ALERTA");
        public final static Property Checked = new Property(2, Boolean.class, "checked", false, "CHECKED");
        public final static Property Categoria = new Property(3, Integer.class, "categoria", false, "CATEGORIA");
        /**
         * Unlike the other properties, this one is declared with primitive long, matching the NOT
         * NULL column in createTable.
         */
        public final static Property IdGrupo = new Property(4, long.class, "idGrupo", false, "ID_GRUPO");
    };

    private DaoSession daoSession;

    /**
     * Built lazily on first use and shared by all threads. Creating it is guarded by synchronizing
     * on this DAO.
     */
    private Query<HijoNotificacion> grupoNotificacion_LstHijoQuery;

    public HijoNotificacionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID_GRUPO is NOT NULL, so every child row must name a group. The readers below rely on
        // this and skip the NULL check for that column.
        db.execSQL("CREATE TABLE " + constraint + "'hijo_notificacion' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'ALERTA' TEXT," + // 1: alerta
                "'CHECKED' INTEGER," + // 2: checked
                "'CATEGORIA' INTEGER," + // 3: categoria
                "'ID_GRUPO' INTEGER NOT NULL);"); // 4: idGrupo
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'hijo_notificacion'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, HijoNotificacion entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String alerta = entity.getAlerta();
        if (alerta != null) {
            stmt.bindString(2, alerta);
        }
 
        Boolean checked = entity.getChecked();
        if (checked != null) {
            // The Boolean is stored as 1 or 0 in an INTEGER column; true binds 1 and false binds
            // 0.
            stmt.bindLong(3, checked ? 1l: 0l);
        }
 
        Integer categoria = entity.getCategoria();
        if (categoria != null) {
            stmt.bindLong(4, categoria);
        }
 
        // Bound with no null check, because the column is NOT NULL and the property is primitive.
        stmt.bindLong(5, entity.getIdGrupo());
    }

    @Override
    protected void attachEntity(HijoNotificacion entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HijoNotificacion readEntity(Cursor cursor, int offset) {
        // checked is read as getShort != 0, so any non-zero stored value reads as true and NULL
        // stays null. idGrupo at offset + 4 is read directly.
        HijoNotificacion entity = new HijoNotificacion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // alerta
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // checked
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // categoria
            cursor.getLong(offset + 4) // idGrupo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HijoNotificacion entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlerta(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Uses the same boolean rule as the constructor form: 0 becomes false, any other number
        // becomes true.
        entity.setChecked(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setCategoria(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIdGrupo(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(HijoNotificacion entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HijoNotificacion entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "lstHijo" to-many relationship of GrupoNotificacion. */
    public List<HijoNotificacion> _queryGrupoNotificacion_LstHijo(long idGrupo) {
        // Only the one-time build is locked, so two threads cannot both create the query. The
        // built query is then used outside the lock.
        synchronized (this) {
            if (grupoNotificacion_LstHijoQuery == null) {
                QueryBuilder<HijoNotificacion> queryBuilder = queryBuilder();
                // null is a placeholder for the single parameter. Each call replaces it with
                // setParameter(0, idGrupo) before the query runs.
                queryBuilder.where(Properties.IdGrupo.eq(null));
                grupoNotificacion_LstHijoQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a query instance owned by this thread, so setting the parameter
        // here does not clash with other threads sharing the cached query.
        Query<HijoNotificacion> query = grupoNotificacion_LstHijoQuery.forCurrentThread();
        query.setParameter(0, idGrupo);
        // Returns every row whose ID_GRUPO equals idGrupo. A group without children yields an
        // empty list.
        return query.list();
    }

}
