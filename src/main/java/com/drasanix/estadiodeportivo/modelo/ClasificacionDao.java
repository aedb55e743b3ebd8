/*
 * Stores Clasificacion standings rows in the SQLite table "clasificacion" by extending greenDAO's
 * AbstractDao, which runs inserts, updates, loads and queries and calls these hooks for the
 * table-specific work. The 26 columns are declared in the same order in Properties (0-based
 * ordinals), createTable (DDL), bindValues (1-based statement positions) and both readEntity
 * methods (0-based cursor offsets). A column added or moved in one place must be added or moved at
 * the same position in all the others, or values land in the wrong fields.
 */
package com.drasanix.estadiodeportivo.modelo;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "clasificacion".
*/
public class ClasificacionDao extends AbstractDao<Clasificacion, Long> {

    /**
     * createTable and dropTable write 'clasificacion' literally instead of using this constant, so
     * the two names must be changed together.
     */
    public static final String TABLENAME = "clasificacion";

    /**
     * Properties of entity Clasificacion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, field name, primary-key flag and column
         * name. Only Id sets the flag, and its column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Nombre = new Property(1, String.class, "nombre", false, "NOMBRE");
        public final static Property NombreCorto = new Property(2, String.class, "nombreCorto", false, "NOMBRE_CORTO");
        /**
         * Column names are the field names in upper snake case. nombreCorto becomes NOMBRE_CORTO,
         * and golesAFavor becomes GOLES_AFAVOR because the single letter A joins the following
         * word.
         */
        public final static Property DifereciaPosicion = new Property(3, Integer.class, "difereciaPosicion", false, "DIFERECIA_POSICION");
        public final static Property GolesAFavor = new Property(4, Integer.class, "golesAFavor", false, "GOLES_AFAVOR");
        public final static Property GolesAFavorCasa = new Property(5, Integer.class, "golesAFavorCasa", false, "GOLES_AFAVOR_CASA");
        public final static Property GolesAFavorFuera = new Property(6, Integer.class, "golesAFavorFuera", false, "GOLES_AFAVOR_FUERA");
        public final static Property GolesEnContra = new Property(7, Integer.class, "golesEnContra", false, "GOLES_EN_CONTRA");
        public final static Property GolesEnContraCasa = new Property(8, Integer.class, "golesEnContraCasa", false, "GOLES_EN_CONTRA_CASA");
        public final static Property GolesEnContraFuera = new Property(9, Integer.class, "golesEnContraFuera", false, "GOLES_EN_CONTRA_FUERA");
        /**
         * Ordinals 10 to 21 cover played, won, drawn and lost, each as total, Casa and Fuera in
         * that order. The same three-way pattern covers goals at 4 to 9 and points at 23 to 25.
         */
        public final static Property PartidosJugados = new Property(10, Integer.class, "partidosJugados", false, "PARTIDOS_JUGADOS");
        public final static Property PartidosJugadosCasa = new Property(11, Integer.class, "partidosJugadosCasa", false, "PARTIDOS_JUGADOS_CASA");
        public final static Property PartidosJugadosFuera = new Property(12, Integer.class, "partidosJugadosFuera", false, "PARTIDOS_JUGADOS_FUERA");
        public final static Property PartidosGanados = new Property(13, Integer.class, "partidosGanados", false, "PARTIDOS_GANADOS");
        public final static Property PartidosGanadosCasa = new Property(14, Integer.class, "partidosGanadosCasa", false, "PARTIDOS_GANADOS_CASA");
        public final static Property PartidosGanadosFuera = new Property(15, Integer.class, "partidosGanadosFuera", false, "PARTIDOS_GANADOS_FUERA");
        public final static Property PartidosEmpatados = new Property(16, Integer.class, "partidosEmpatados", false, "PARTIDOS_EMPATADOS");
        public final static Property PartidosEmpatadosCasa = new Property(17, Integer.class, "partidosEmpatadosCasa", false, "PARTIDOS_EMPATADOS_CASA");
        public final static Property PartidosEmpatadosFuera = new Property(18, Integer.class, "partidosEmpatadosFuera", false, "PARTIDOS_EMPATADOS_FUERA");
        public final static Property PartidosPerdidos = new Property(19, Integer.class, "partidosPerdidos", false, "PARTIDOS_PERDIDOS");
        public final static Property PartidosPerdidosCasa = new Property(20, Integer.class, "partidosPerdidosCasa", false, "PARTIDOS_PERDIDOS_CASA");
        public final static Property PartidosPerdidosFuera = new Property(21, Integer.class, "partidosPerdidosFuera", false, "PARTIDOS_PERDIDOS_FUERA");
        /**
         * Ordinal 22 places puesto between the lost-match counts and the points, and both
         * readEntity methods read it at offset + 22.
         */
        public final static Property Puesto = new Property(22, Integer.class, "puesto", false, "PUESTO");
        public final static Property Puntos = new Property(23, Integer.class, "puntos", false, "PUNTOS");
        public final static Property PuntosCasa = new Property(24, Integer.class, "puntosCasa", false, "PUNTOS_CASA");
        /**
         * The last ordinal is 25, so a row spans 26 cursor columns and 26 statement parameters.
         */
        public final static Property PuntosFuera = new Property(25, Integer.class, "puntosFuera", false, "PUNTOS_FUERA");
    };


    /**
     * Hands the config and session straight to AbstractDao; this class keeps no state of its own.
     */
    public ClasificacionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With true, IF NOT EXISTS makes a repeated call a no-op. With false, a second call on the
        // same database fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. _id is an INTEGER PRIMARY KEY, an alias for the
        // SQLite rowid. No column declares NOT NULL or a default, matching the boxed entity
        // fields, where null is stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "'clasificacion' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'NOMBRE' TEXT," + // 1: nombre
                "'NOMBRE_CORTO' TEXT," + // 2: nombreCorto
                "'DIFERECIA_POSICION' INTEGER," + // 3: difereciaPosicion
                "'GOLES_AFAVOR' INTEGER," + // 4: golesAFavor
                "'GOLES_AFAVOR_CASA' INTEGER," + // 5: golesAFavorCasa
                "'GOLES_AFAVOR_FUERA' INTEGER," + // 6: golesAFavorFuera
                "'GOLES_EN_CONTRA' INTEGER," + // 7: golesEnContra
                "'GOLES_EN_CONTRA_CASA' INTEGER," + // 8: golesEnContraCasa
                "'GOLES_EN_CONTRA_FUERA' INTEGER," + // 9: golesEnContraFuera
                "'PARTIDOS_JUGADOS' INTEGER," + // 10: partidosJugados
                "'PARTIDOS_JUGADOS_CASA' INTEGER," + // 11: partidosJugadosCasa
                "'PARTIDOS_JUGADOS_FUERA' INTEGER," + // 12: partidosJugadosFuera
                "'PARTIDOS_GANADOS' INTEGER," + // 13: partidosGanados
                "'PARTIDOS_GANADOS_CASA' INTEGER," + // 14: partidosGanadosCasa
                "'PARTIDOS_GANADOS_FUERA' INTEGER," + // 15: partidosGanadosFuera
                "'PARTIDOS_EMPATADOS' INTEGER," + // 16: partidosEmpatados
                "'PARTIDOS_EMPATADOS_CASA' INTEGER," + // 17: partidosEmpatadosCasa
                "'PARTIDOS_EMPATADOS_FUERA' INTEGER," + // 18: partidosEmpatadosFuera
                "'PARTIDOS_PERDIDOS' INTEGER," + // 19: partidosPerdidos
                "'PARTIDOS_PERDIDOS_CASA' INTEGER," + // 20: partidosPerdidosCasa
                "'PARTIDOS_PERDIDOS_FUERA' INTEGER," + // 21: partidosPerdidosFuera
                "'PUESTO' INTEGER," + // 22: puesto
                "'PUNTOS' INTEGER," + // 23: puntos
                "'PUNTOS_CASA' INTEGER," + // 24: puntosCasa
                "'PUNTOS_FUERA' INTEGER);"); // 25: puntosFuera
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'clasificacion'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Clasificacion entity) {
        // The statement is reused between entities. A null field skips its bind call, so clearing
        // first makes that parameter NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // Positions are 1-based, one above the Property ordinal: id (ordinal 0) binds at 1, nombre
        // (1) at 2, and so on up to puntosFuera (25) at 26.
        Long id = entity.getId();
        // A null id leaves _id NULL. On insert SQLite then assigns a fresh rowid, which
        // updateKeyAfterInsert copies back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(2, nombre);
        }
 
        String nombreCorto = entity.getNombreCorto();
        if (nombreCorto != null) {
            stmt.bindString(3, nombreCorto);
        }
 
        Integer difereciaPosicion = entity.getDifereciaPosicion();
        if (difereciaPosicion != null) {
            // Each Integer widens to long for bindLong and is narrowed back with getInt in
            // readEntity, so any int value survives the round trip.
            stmt.bindLong(4, difereciaPosicion);
        }
 
        Integer golesAFavor = entity.getGolesAFavor();
        if (golesAFavor != null) {
            stmt.bindLong(5, golesAFavor);
        }
 
        Integer golesAFavorCasa = entity.getGolesAFavorCasa();
        if (golesAFavorCasa != null) {
            stmt.bindLong(6, golesAFavorCasa);
        }
 
        Integer golesAFavorFuera = entity.getGolesAFavorFuera();
        if (golesAFavorFuera != null) {
            stmt.bindLong(7, golesAFavorFuera);
        }
 
        Integer golesEnContra = entity.getGolesEnContra();
        if (golesEnContra != null) {
            stmt.bindLong(8, golesEnContra);
        }
 
        Integer golesEnContraCasa = entity.getGolesEnContraCasa();
        if (golesEnContraCasa != null) {
            stmt.bindLong(9, golesEnContraCasa);
        }
 
        Integer golesEnContraFuera = entity.getGolesEnContraFuera();
        if (golesEnContraFuera != null) {
            // For example, golesEnContraFuera is ordinal 9 and createTable's tenth column, so it
            // binds at position 10.
            stmt.bindLong(10, golesEnContraFuera);
        }
 
        Integer partidosJugados = entity.getPartidosJugados();
        if (partidosJugados != null) {
            stmt.bindLong(11, partidosJugados);
        }
 
        Integer partidosJugadosCasa = entity.getPartidosJugadosCasa();
        if (partidosJugadosCasa != null) {
            stmt.bindLong(12, partidosJugadosCasa);
        }
 
        Integer partidosJugadosFuera = entity.getPartidosJugadosFuera();
        if (partidosJugadosFuera != null) {
            stmt.bindLong(13, partidosJugadosFuera);
        }
 
        Integer partidosGanados = entity.getPartidosGanados();
        if (partidosGanados != null) {
            stmt.bindLong(14, partidosGanados);
        }
 
        Integer partidosGanadosCasa = entity.getPartidosGanadosCasa();
        if (partidosGanadosCasa != null) {
            stmt.bindLong(15, partidosGanadosCasa);
        }
 
        Integer partidosGanadosFuera = entity.getPartidosGanadosFuera();
        if (partidosGanadosFuera != null) {
            stmt.bindLong(16, partidosGanadosFuera);
        }
 
        Integer partidosEmpatados = entity.getPartidosEmpatados();
        if (partidosEmpatados != null) {
            stmt.bindLong(17, partidosEmpatados);
        }
 
        Integer partidosEmpatadosCasa = entity.getPartidosEmpatadosCasa();
        if (partidosEmpatadosCasa != null) {
            stmt.bindLong(18, partidosEmpatadosCasa);
        }
 
        Integer partidosEmpatadosFuera = entity.getPartidosEmpatadosFuera();
        if (partidosEmpatadosFuera != null) {
            stmt.bindLong(19, partidosEmpatadosFuera);
        }
 
        Integer partidosPerdidos = entity.getPartidosPerdidos();
        if (partidosPerdidos != null) {
            stmt.bindLong(20, partidosPerdidos);
        }
 
        Integer partidosPerdidosCasa = entity.getPartidosPerdidosCasa();
        if (partidosPerdidosCasa != null) {
            stmt.bindLong(21, partidosPerdidosCasa);
        }
 
        Integer partidosPerdidosFuera = entity.getPartidosPerdidosFuera();
        if (partidosPerdidosFuera != null) {
            stmt.bindLong(22, partidosPerdidosFuera);
        }
 
        Integer puesto = entity.getPuesto();
        if (puesto != null) {
            // puesto has ordinal 22 and therefore binds at 23.
            stmt.bindLong(23, puesto);
        }
 
        Integer puntos = entity.getPuntos();
        if (puntos != null) {
            stmt.bindLong(24, puntos);
        }
 
        Integer puntosCasa = entity.getPuntosCasa();
        if (puntosCasa != null) {
            stmt.bindLong(25, puntosCasa);
        }
 
        Integer puntosFuera = entity.getPuntosFuera();
        if (puntosFuera != null) {
            // This is the last bind, at position 26. A new column would take position 27 here and
            // offset + 26 in both readEntity methods.
            stmt.bindLong(26, puntosFuera);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this table's columns begin. The key is at offset + 0,
        // and a NULL there yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Clasificacion readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the 26-argument constructor, whose parameter order must
        // match these offsets. Every column goes through isNull first because getInt and getLong
        // return primitives; without the check, a NULL column could not come back as null.
        Clasificacion entity = new Clasificacion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nombre
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nombreCorto
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // difereciaPosicion
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // golesAFavor
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // golesAFavorCasa
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // golesAFavorFuera
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // golesEnContra
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // golesEnContraCasa
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // golesEnContraFuera
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // partidosJugados
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // partidosJugadosCasa
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // partidosJugadosFuera
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // partidosGanados
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // partidosGanadosCasa
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // partidosGanadosFuera
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // partidosEmpatados
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // partidosEmpatadosCasa
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // partidosEmpatadosFuera
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // partidosPerdidos
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // partidosPerdidosCasa
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // partidosPerdidosFuera
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // puesto
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // puntos
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // puntosCasa
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25) // puntosFuera
        );
        // The entity holds its own values, so closing or moving the cursor afterwards does not
        // change it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Clasificacion entity, int offset) {
        // Refills an existing instance in place with the same offsets and null handling as the
        // constructor form. Every field is overwritten, including ones that were set before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNombre(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNombreCorto(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDifereciaPosicion(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setGolesAFavor(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setGolesAFavorCasa(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setGolesAFavorFuera(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setGolesEnContra(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setGolesEnContraCasa(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setGolesEnContraFuera(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setPartidosJugados(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setPartidosJugadosCasa(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setPartidosJugadosFuera(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setPartidosGanados(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setPartidosGanadosCasa(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setPartidosGanadosFuera(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setPartidosEmpatados(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setPartidosEmpatadosCasa(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setPartidosEmpatadosFuera(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setPartidosPerdidos(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setPartidosPerdidosCasa(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setPartidosPerdidosFuera(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setPuesto(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setPuntos(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setPuntosCasa(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        // offset + 25 is the last column read, so this entity occupies offsets offset to offset +
        // 25 of the cursor row.
        entity.setPuntosFuera(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Clasificacion entity, long rowId) {
        // After an insert the SQLite rowid becomes the id. An entity inserted with a null id that
        // receives rowid 42 now returns 42 from getId, and later updates use that key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Clasificacion entity) {
        // A null entity gives a null key instead of throwing. Otherwise the key is the entity's
        // id, which is null before its first insert.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates against existing rows of this table.
        return true;
    }
    
}
