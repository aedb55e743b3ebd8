/*
 * Maps Partido match objects to the fourteen-column partido table. The Properties ordinals, the
 * CREATE TABLE column order, the bind indexes in bindValues and the cursor positions in both
 * readEntity forms follow one sequence: Property n is cursor column offset + n and bind index n +
 * 1. Adding or moving a field therefore means editing all four places together. The match date is
 * the only value converted on the way in and out, held as epoch milliseconds in an INTEGER column.
 * Rows inserted without an id receive SQLite's rowid through updateKeyAfterInsert.
 */
package com.drasanix.estadiodeportivo.modelo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "partido".
*/
public class PartidoDao extends AbstractDao<Partido, Long> {

    public static final String TABLENAME = "partido";

    /**
     * Properties of entity Partido.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The date is held as its getTime millisecond count, which is why its column below is
         * INTEGER rather than TEXT.
         */
        public final static Property Fecha = new Property(1, java.util.Date.class, "fecha", false, "FECHA");
        public final static Property EstadoPartido = new Property(2, String.class, "estadoPartido", false, "ESTADO_PARTIDO");
        public final static Property GolesLocal = new Property(3, Integer.class, "golesLocal", false, "GOLES_LOCAL");
        public final static Property GolesVisitante = new Property(4, Integer.class, "golesVisitante", false, "GOLES_VISITANTE");
        public final static Property PenaltiesLocal = new Property(5, Integer.class, "penaltiesLocal", false, "PENALTIES_LOCAL");
        public final static Property PenaltiesVisitante = new Property(6, Integer.class, "penaltiesVisitante", false, "PENALTIES_VISITANTE");
        public final static Property NombreLocal = new Property(7, String.class, "nombreLocal", false, "NOMBRE_LOCAL");
        public final static Property NombreVisitante = new Property(8, String.class, "nombreVisitante", false, "NOMBRE_VISITANTE");
        public final static Property Television = new Property(9, String.class, "television", false, "TELEVISION");
        public final static Property UrlEscudoVisitante = new Property(10, String.class, "urlEscudoVisitante", false, "URL_ESCUDO_VISITANTE");
        public final static Property UrlEscudoLocal = new Property(11, String.class, "urlEscudoLocal", false, "URL_ESCUDO_LOCAL");
        /**
         * A plain Long column with no relation declared in this DAO, so a loaded Partido carries
         * the number, not a linked object.
         */
        public final static Property Division = new Property(12, Long.class, "division", false, "DIVISION");
        public final static Property Jornada = new Property(13, Integer.class, "jornada", false, "JORNADA");
    };


    public PartidoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column besides _id has a NOT NULL constraint, and bindValues leaves null fields
        // unbound, so they are stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "'partido' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'FECHA' INTEGER," + // 1: fecha
                "'ESTADO_PARTIDO' TEXT," + // 2: estadoPartido
                "'GOLES_LOCAL' INTEGER," + // 3: golesLocal
                "'GOLES_VISITANTE' INTEGER," + // 4: golesVisitante
                "'PENALTIES_LOCAL' INTEGER," + // 5: penaltiesLocal
                "'PENALTIES_VISITANTE' INTEGER," + // 6: penaltiesVisitante
                "'NOMBRE_LOCAL' TEXT," + // 7: nombreLocal
                "'NOMBRE_VISITANTE' TEXT," + // 8: nombreVisitante
                "'TELEVISION' TEXT," + // 9: television
                "'URL_ESCUDO_VISITANTE' TEXT," + // 10: urlEscudoVisitante
                "'URL_ESCUDO_LOCAL' TEXT," + // 11: urlEscudoLocal
                "'DIVISION' INTEGER," + // 12: division
                "'JORNADA' INTEGER);"); // 13: jornada
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'partido'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Partido entity) {
        // The insert statement is reused across rows, so this clear is needed. Any of the thirteen
        // optional fields left null below would otherwise inherit the previous match's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        java.util.Date fecha = entity.getFecha();
        if (fecha != null) {
            // Converted to milliseconds since the epoch. For example, a Date of 1500 ms binds 1500
            // and reads back as new Date(1500).
            stmt.bindLong(2, fecha.getTime());
        }
 
        String estadoPartido = entity.getEstadoPartido();
        if (estadoPartido != null) {
            stmt.bindString(3, estadoPartido);
        }
 
        Integer golesLocal = entity.getGolesLocal();
        if (golesLocal != null) {
            // Score and penalty Integers are widened to long. A null stays NULL rather than 0, so
            // a missing score remains distinct from a score of zero.
            stmt.bindLong(4, golesLocal);
        }
 
        Integer golesVisitante = entity.getGolesVisitante();
        if (golesVisitante != null) {
            stmt.bindLong(5, golesVisitante);
        }
 
        Integer penaltiesLocal = entity.getPenaltiesLocal();
        if (penaltiesLocal != null) {
            stmt.bindLong(6, penaltiesLocal);
        }
 
        Integer penaltiesVisitante = entity.getPenaltiesVisitante();
        if (penaltiesVisitante != null) {
            stmt.bindLong(7, penaltiesVisitante);
        }
 
        String nombreLocal = entity.getNombreLocal();
        if (nombreLocal != null) {
            stmt.bindString(8, nombreLocal);
        }
 
        String nombreVisitante = entity.getNombreVisitante();
        if (nombreVisitante != null) {
            stmt.bindString(9, nombreVisitante);
        }
 
        String television = entity.getTelevision();
        if (television != null) {
            stmt.bindString(10, television);
        }
 
        String urlEscudoVisitante = entity.getUrlEscudoVisitante();
        if (urlEscudoVisitante != null) {
            stmt.bindString(11, urlEscudoVisitante);
        }
 
        String urlEscudoLocal = entity.getUrlEscudoLocal();
        if (urlEscudoLocal != null) {
            stmt.bindString(12, urlEscudoLocal);
        }
 
        Long division = entity.getDivision();
        if (division != null) {
            // Property 12 uses bind index 13. This off-by-one between ordinals and bind indexes
            // applies to every field.
            stmt.bindLong(13, division);
        }
 
        Integer jornada = entity.getJornada();
        if (jornada != null) {
            // This is the last bind slot, 14, matching the table's fourteen columns.
            stmt.bindLong(14, jornada);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is the first of this entity's columns, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Partido readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow Property order. With offset 5, for example, fecha comes
        // from column 6 and jornada from column 18. Each isNull check keeps an absent number as
        // null instead of the 0 that getInt or getLong would return.
        Partido entity = new Partido( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // fecha
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // estadoPartido
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // golesLocal
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // golesVisitante
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // penaltiesLocal
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // penaltiesVisitante
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nombreLocal
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // nombreVisitante
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // television
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // urlEscudoVisitante
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // urlEscudoLocal
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // division
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // jornada
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Partido entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // A NULL column gives a null date. Otherwise the stored milliseconds become a new Date,
        // the inverse of getTime in bindValues.
        entity.setFecha(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setEstadoPartido(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGolesLocal(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setGolesVisitante(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPenaltiesLocal(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPenaltiesVisitante(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setNombreLocal(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNombreVisitante(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTelevision(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUrlEscudoVisitante(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUrlEscudoLocal(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // division is read with getLong to match its Long property, while jornada just below is
        // read with getInt.
        entity.setDivision(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setJornada(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Partido entity, long rowId) {
        // Copies the rowid into the entity so later updates and deletes can find the row by _id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Partido entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Allows existing Partido instances to be refreshed in place through the setter form of
        // readEntity.
        return true;
    }
    
}
