/*
 * Defines the database schema at version 1 for eight entity tables and hands out DAO sessions over
 * it. createAllTables and dropAllTables delegate to each DAO's static createTable and dropTable,
 * and the OpenHelper classes call them from SQLiteOpenHelper's lifecycle callbacks. The
 * constructor registers each DAO class so its configuration lands in daoConfigMap. newSession
 * passes that shared map and the open database into a new DaoSession, so a DaoMaster must be built
 * on an open database before any session is made.
 */
package com.drasanix.estadiodeportivo.modelo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/** 
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both SQLiteOpenHelper and AbstractDaoMaster. Raising it makes SQLiteOpenHelper
     * call onUpgrade on existing databases, and for DevOpenHelper that empties every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        GrupoNotificacionDao.createTable(db, ifNotExists);
        HijoNotificacionDao.createTable(db, ifNotExists);
        CampoDao.createTable(db, ifNotExists);
        BannerDao.createTable(db, ifNotExists);
        DivisionDao.createTable(db, ifNotExists);
        PartidoDao.createTable(db, ifNotExists);
        ClasificacionDao.createTable(db, ifNotExists);
        RankingDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        GrupoNotificacionDao.dropTable(db, ifExists);
        HijoNotificacionDao.dropTable(db, ifExists);
        CampoDao.dropTable(db, ifExists);
        BannerDao.dropTable(db, ifExists);
        DivisionDao.dropTable(db, ifExists);
        PartidoDao.dropTable(db, ifExists);
        ClasificacionDao.dropTable(db, ifExists);
        RankingDao.dropTable(db, ifExists);
    }
    
    /**
     * Left abstract because it supplies onCreate but not onUpgrade, which SQLiteOpenHelper
     * requires, so each subclass decides how an existing database is migrated.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // ifNotExists is false because SQLiteOpenHelper calls onCreate only for a new database
            // file; a table that already exists makes execSQL throw.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrading discards all stored rows. Every table is dropped, with IF EXISTS
            // tolerating any that are missing, and then recreated empty through onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(GrupoNotificacionDao.class);
        registerDaoClass(HijoNotificacionDao.class);
        registerDaoClass(CampoDao.class);
        registerDaoClass(BannerDao.class);
        registerDaoClass(DivisionDao.class);
        registerDaoClass(PartidoDao.class);
        registerDaoClass(ClasificacionDao.class);
        registerDaoClass(RankingDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches loaded entities by key within this session, so loading the same key
        // twice returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
