/*
 * Maps Banner objects to and from the SQLite table "banner" by extending greenDAO's AbstractDao,
 * which drives inserts, updates and queries and calls these hooks for the table-specific work. The
 * five columns appear in the same order in Properties (0-based ordinals), createTable, bindValues
 * (1-based positions) and both readEntity methods (0-based cursor offsets). Keep that order in
 * step across all of them.
 */
package com.drasanix.estadiodeportivo.modelo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "banner".
*/
public class BannerDao extends AbstractDao<Banner, Long> {

    public static final String TABLENAME = "banner";

    /**
     * Properties of entity Banner.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id carries the primary-key flag (the true argument), and its column is named _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Direccion = new Property(1, String.class, "direccion", false, "DIRECCION");
        public final static Property Imagen = new Property(2, String.class, "imagen", false, "IMAGEN");
        public final static Property Seccion = new Property(3, Integer.class, "seccion", false, "SECCION");
        public final static Property Tipo = new Property(4, Integer.class, "tipo", false, "TIPO");
    };


    public BannerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so running createTable on a database that already has
        // the table does not raise an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'banner' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'DIRECCION' TEXT," + // 1: direccion
                "'IMAGEN' TEXT," + // 2: imagen
                "'SECCION' INTEGER," + // 3: seccion
                "'TIPO' INTEGER);"); // 4: tipo
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'banner'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Banner entity) {
        // The statement is reused between entities. A null field skips its bind, so clearing first
        // turns that parameter into NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Positions are one above the ordinal, so id binds at 1. A null id leaves _id NULL,
            // and SQLite then assigns a fresh rowid on insert.
            stmt.bindLong(1, id);
        }
 
        String direccion = entity.getDireccion();
        if (direccion != null) {
            stmt.bindString(2, direccion);
        }
 
        String imagen = entity.getImagen();
        if (imagen != null) {
            stmt.bindString(3, imagen);
        }
 
        Integer seccion = entity.getSeccion();
        if (seccion != null) {
            stmt.bindLong(4, seccion);
        }
 
        Integer tipo = entity.getTipo();
        if (tipo != null) {
            stmt.bindLong(5, tipo);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this table's columns begin, so the key is at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Banner readEntity(Cursor cursor, int offset) {
        Banner entity = new Banner( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // direccion
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imagen
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // seccion
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // tipo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Banner entity, int offset) {
        // Refills an existing instance in place. isNull is checked first so a NULL column stays
        // null rather than becoming a number.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDireccion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImagen(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSeccion(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTipo(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Banner entity, long rowId) {
        // An entity inserted with a null id that receives rowid 7 now returns 7 from getId.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Banner entity) {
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
