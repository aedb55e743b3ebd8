/*
 * Maps Ranking objects to the seven-column SQLite table "ranking" for greenDAO's AbstractDao,
 * which calls the methods here: createTable and dropTable manage the schema, bindValues fills an
 * insert or update statement from an entity, and readKey and both readEntity forms rebuild values
 * from a cursor row. All of them share one column order: Properties ordinal n is cursor column
 * offset + n and statement parameter n + 1, so adding or moving a column means changing every one
 * of these places together. No column is declared NOT NULL, and Boolean values are stored as
 * INTEGER 1 or 0.
 */
package com.drasanix.estadiodeportivo.modelo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ranking".
*/
public class RankingDao extends AbstractDao<Ranking, Long> {

    public static final String TABLENAME = "ranking";

    /**
     * Properties of entity Ranking.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag; its column '_id' is declared INTEGER PRIMARY KEY,
         * which in SQLite makes it the row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nombre = new Property(1, String.class, "nombre", false, "NOMBRE");
        public final static Property Goles_coeficiente = new Property(2, String.class, "goles_coeficiente", false, "GOLES_COEFICIENTE");
        public final static Property EsJugador = new Property(3, Boolean.class, "esJugador", false, "ES_JUGADOR");
        public final static Property IdDivision = new Property(4, Long.class, "idDivision", false, "ID_DIVISION");
        public final static Property Puesto = new Property(5, Integer.class, "puesto", false, "PUESTO");
        public final static Property UrlFoto = new Property(6, String.class, "urlFoto", false, "URL_FOTO");
    };


    public RankingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'ranking' (...),
        // so calling it when the table already exists does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'ranking' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'NOMBRE' TEXT," + // 1: nombre
                "'GOLES_COEFICIENTE' TEXT," + // 2: goles_coeficiente
                "'ES_JUGADOR' INTEGER," + // 3: esJugador
                "'ID_DIVISION' INTEGER," + // 4: idDivision
                "'PUESTO' INTEGER," + // 5: puesto
                "'URL_FOTO' TEXT);"); // 6: urlFoto
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS 'ranking'; with false, dropping a
        // missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ranking'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Ranking entity) {
        // The statement is reused between entities, so clearing first makes every field skipped
        // below bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so on insert SQLite assigns the next row id to '_id'.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(2, nombre);
        }
 
        String goles_coeficiente = entity.getGoles_coeficiente();
        if (goles_coeficiente != null) {
            stmt.bindString(3, goles_coeficiente);
        }
 
        Boolean esJugador = entity.getEsJugador();
        if (esJugador != null) {
            // true is stored as 1 and false as 0; reading treats any nonzero value as true.
            stmt.bindLong(4, esJugador ? 1l: 0l);
        }
 
        Long idDivision = entity.getIdDivision();
        if (idDivision != null) {
            stmt.bindLong(5, idDivision);
        }
 
        Integer puesto = entity.getPuesto();
        if (puesto != null) {
            // The Integer is widened to long because SQLiteStatement has no int binder.
            stmt.bindLong(6, puesto);
        }
 
        String urlFoto = entity.getUrlFoto();
        if (urlFoto != null) {
            stmt.bindString(7, urlFoto);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row, so the same code
        // works when a query puts other columns before it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Ranking readEntity(Cursor cursor, int offset) {
        Ranking entity = new Ranking( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nombre
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goles_coeficiente
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // esJugador
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // idDivision
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // puesto
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // urlFoto
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Ranking entity, int offset) {
        // Overwrites every field of an existing instance, including setting it to null when the
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNombre(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoles_coeficiente(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEsJugador(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setIdDivision(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setPuesto(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setUrlFoto(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Ranking entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the SQLite row id is the '_id' value, so the new key is
        // copied back onto the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Ranking entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true lets AbstractDao run update statements for this entity.
        return true;
    }
    
}
