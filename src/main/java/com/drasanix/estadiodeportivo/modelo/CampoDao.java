/*
 * Maps Campo objects to and from the "campo" SQLite table for greenDAO. createTable and dropTable
 * manage the schema, and Properties names each column with its ordinal. bindValues writes entity
 * fields into a prepared statement, and readKey and both readEntity forms read them back from a
 * cursor. The column order must stay the same across Properties, createTable, the bind indexes and
 * the cursor offsets, because each of these finds a column only by its position.
 */
package com.drasanix.estadiodeportivo.modelo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "campo".
*/
public class CampoDao extends AbstractDao<Campo, Long> {

    /**
     * The same name is written out literally in createTable and dropTable, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "campo";

    /**
     * Properties of entity Campo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 8 follow the column order in createTable and the cursor offsets in
         * readEntity. Ordinal 0 is the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nombre = new Property(1, String.class, "nombre", false, "NOMBRE");
        public final static Property Direccion = new Property(2, String.class, "direccion", false, "DIRECCION");
        public final static Property Municipio = new Property(3, String.class, "municipio", false, "MUNICIPIO");
        public final static Property Distrito = new Property(4, String.class, "distrito", false, "DISTRITO");
        public final static Property Equipos = new Property(5, String.class, "equipos", false, "EQUIPOS");
        public final static Property Categorias = new Property(6, String.class, "categorias", false, "CATEGORIAS");
        /**
         * Coordinates are nullable Double values, stored in REAL columns.
         */
        public final static Property CoordX = new Property(7, Double.class, "coordX", false, "COORD_X");
        public final static Property CoordY = new Property(8, Double.class, "coordY", false, "COORD_Y");
    };


    public CampoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this form, so entities it loads can be attached to that session.
     */
    public CampoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone instead of making the statement
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // '_id' INTEGER PRIMARY KEY is SQLite's rowid alias, so inserting a NULL id gets a
        // generated value, which updateKeyAfterInsert then copies back into the entity.
        db.execSQL("CREATE TABLE " + constraint + "'campo' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'NOMBRE' TEXT," + // 1: nombre
                "'DIRECCION' TEXT," + // 2: direccion
                "'MUNICIPIO' TEXT," + // 3: municipio
                "'DISTRITO' TEXT," + // 4: distrito
                "'EQUIPOS' TEXT," + // 5: equipos
                "'CATEGORIAS' TEXT," + // 6: categorias
                "'COORD_X' REAL," + // 7: coordX
                "'COORD_Y' REAL);"); // 8: coordY
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'campo'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Campo entity) {
        // The statement may be reused, so clearing first resets every parameter to NULL. Without
        // it, a field that is null now would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // Bind indexes start at 1, so the column with ordinal k is bound at k+1. For example,
        // coordY has ordinal 8 and is bound at 9.
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite assigns the row id on insert.
            stmt.bindLong(1, id);
        }
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(2, nombre);
        }
 
        String direccion = entity.getDireccion();
        if (direccion != null) {
            stmt.bindString(3, direccion);
        }
 
        String municipio = entity.getMunicipio();
        if (municipio != null) {
            stmt.bindString(4, municipio);
        }
 
        String distrito = entity.getDistrito();
        if (distrito != null) {
            stmt.bindString(5, distrito);
        }
 
        String equipos = entity.getEquipos();
        if (equipos != null) {
            stmt.bindString(6, equipos);
        }
 
        String categorias = entity.getCategorias();
        if (categorias != null) {
            stmt.bindString(7, categorias);
        }
 
        Double coordX = entity.getCoordX();
        if (coordX != null) {
            stmt.bindDouble(8, coordX);
        }
 
        Double coordY = entity.getCoordY();
        if (coordY != null) {
            stmt.bindDouble(9, coordY);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset+0. The offset lets the same reader work when this entity's
        // columns do not start at index 0 of the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Campo readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, so a NULL column yields a null field instead of
        // whatever getLong, getString or getDouble return for NULL.
        Campo entity = new Campo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nombre
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // direccion
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // municipio
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // distrito
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // equipos
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // categorias
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // coordX
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8) // coordY
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Campo entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same offsets as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNombre(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDireccion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMunicipio(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDistrito(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEquipos(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategorias(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCoordX(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setCoordY(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Campo entity, long rowId) {
        // Copies the id SQLite generated into the entity, so later update and delete calls can
        // find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Campo entity) {
        // A null entity gives a null key instead of a NullPointerException.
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
