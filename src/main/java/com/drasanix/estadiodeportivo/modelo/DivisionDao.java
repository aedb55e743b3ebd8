/*
 * Maps Division objects to the five-column division table for greenDAO. The Properties ordinals,
 * the column order in createTable and the positions used by bindValues and readEntity must stay in
 * step: Property n is cursor column offset + n and bind index n + 1. Inserts go through
 * bindValues, and when the id was null SQLite assigns a row id that updateKeyAfterInsert writes
 * back into the entity.
 */
package com.drasanix.estadiodeportivo.modelo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "division".
*/
public class DivisionDao extends AbstractDao<Division, Long> {

    public static final String TABLENAME = "division";

    /**
     * Properties of entity Division.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id is flagged as primary key (fourth argument true) and maps to the _id column; the
         * other properties are nullable plain columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nombre = new Property(1, String.class, "Nombre", false, "NOMBRE");
        public final static Property NumJornadas = new Property(2, Integer.class, "numJornadas", false, "NUM_JORNADAS");
        public final static Property NumJornadaActual = new Property(3, Integer.class, "numJornadaActual", false, "NUM_JORNADA_ACTUAL");
        public final static Property Orden = new Property(4, Integer.class, "orden", false, "ORDEN");
    };


    public DivisionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it the SQLite rowid, so inserting with no id
        // lets SQLite choose the next value.
        db.execSQL("CREATE TABLE " + constraint + "'division' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'NOMBRE' TEXT," + // 1: Nombre
                "'NUM_JORNADAS' INTEGER," + // 2: numJornadas
                "'NUM_JORNADA_ACTUAL' INTEGER," + // 3: numJornadaActual
                "'ORDEN' INTEGER);"); // 4: orden
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'division'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Division entity) {
        // The statement is reused across inserts, so clearing comes first. Null fields are skipped
        // below, and without the clear they would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so Property 0 (id) goes to index 1 and Property 4 (orden)
            // goes to index 5.
            stmt.bindLong(1, id);
        }
 
        String Nombre = entity.getNombre();
        if (Nombre != null) {
            stmt.bindString(2, Nombre);
        }
 
        Integer numJornadas = entity.getNumJornadas();
        if (numJornadas != null) {
            // Integer values are widened to long for binding and stored as SQLite INTEGER.
            stmt.bindLong(3, numJornadas);
        }
 
        Integer numJornadaActual = entity.getNumJornadaActual();
        if (numJornadaActual != null) {
            stmt.bindLong(4, numJornadaActual);
        }
 
        Integer orden = entity.getOrden();
        if (orden != null) {
            stmt.bindLong(5, orden);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, for example 0 for a plain
        // query on this table. The key is the first of those columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Division readEntity(Cursor cursor, int offset) {
        // Arguments follow Property order. With offset 2, Nombre comes from column 3 and orden
        // from column 6. Each isNull check keeps an absent number as null, because getInt would
        // otherwise return 0.
        Division entity = new Division( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Nombre
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // numJornadas
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // numJornadaActual
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // orden
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Division entity, int offset) {
        // Refreshes an existing instance in place using the same column mapping as the constructor
        // form above, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNombre(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNumJornadas(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setNumJornadaActual(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setOrden(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Division entity, long rowId) {
        // rowId is the _id value SQLite kept or assigned. Copying it back lets the entity be
        // updated or deleted by key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Division entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Allows existing Division instances to be refreshed in place through the setter form of
        // readEntity.
        return true;
    }
    
}
