/*
 * Maps GrupoNotificacion objects to the two-column grupo_notificacion table and ties each stored
 * or loaded object to the session that owns this DAO. The session is kept so attachEntity can hand
 * it to the entity, which later uses it to look up its child HijoNotificacion rows. Binding and
 * reading follow the same order as the Properties ordinals: column offset + n in the cursor and
 * bind index n + 1.
 */
package com.drasanix.estadiodeportivo.modelo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "grupo_notificacion".
*/
public class GrupoNotificacionDao extends AbstractDao<GrupoNotificacion, Long> {

    public static final String TABLENAME = "grupo_notificacion";

    /**
     * Properties of entity GrupoNotificacion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nombre = new Property(1, String.class, "nombre", false, "NOMBRE");
    };

    /**
     * Kept in addition to the base class so that attachEntity can pass it to each entity.
     */
    private DaoSession daoSession;

    public GrupoNotificacionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'grupo_notificacion' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'NOMBRE' TEXT);"); // 1: nombre
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'grupo_notificacion'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GrupoNotificacion entity) {
        // Resets the reused statement so a null nombre is stored as NULL instead of a value left
        // over from an earlier row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves index 1 unbound, so the INTEGER PRIMARY KEY column receives a rowid
            // from SQLite, which updateKeyAfterInsert then copies back.
            stmt.bindLong(1, id);
        }
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(2, nombre);
        }
    }

    @Override
    protected void attachEntity(GrupoNotificacion entity) {
        super.attachEntity(entity);
        // Without this, the entity has no session, and getLstHijo throws a DaoException saying the
        // entity is detached.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GrupoNotificacion readEntity(Cursor cursor, int offset) {
        // id is read from column offset and nombre from offset + 1; for example, offset 0 reads
        // columns 0 and 1.
        GrupoNotificacion entity = new GrupoNotificacion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // nombre
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GrupoNotificacion entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNombre(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GrupoNotificacion entity, long rowId) {
        // Writes the assigned rowid back so the entity's id is set; that id is what the child
        // lookup later passes as idGrupo.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GrupoNotificacion entity) {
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
    
}
