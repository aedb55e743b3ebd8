/*
 * Builds one DAO for each of eight entity types from a shared map of base configurations. Each
 * config is cloned and given its own identity scope, and each DAO is registered under its entity
 * class and returned by a getter. Entities attached to this session reach other DAOs through it,
 * as HijoNotificacion does to load its GrupoNotificacion. clear() empties all eight identity
 * scopes and leaves the database untouched.
 */
package com.drasanix.estadiodeportivo.modelo;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs. They own the identity scopes that clear() empties.
     */
    private final DaoConfig grupoNotificacionDaoConfig;
    private final DaoConfig hijoNotificacionDaoConfig;
    private final DaoConfig campoDaoConfig;
    private final DaoConfig bannerDaoConfig;
    private final DaoConfig divisionDaoConfig;
    private final DaoConfig partidoDaoConfig;
    private final DaoConfig clasificacionDaoConfig;
    private final DaoConfig rankingDaoConfig;

    /**
     * Each DAO is built once in the constructor, and every caller of the matching getter receives
     * that same instance.
     */
    private final GrupoNotificacionDao grupoNotificacionDao;
    private final HijoNotificacionDao hijoNotificacionDao;
    private final CampoDao campoDao;
    private final BannerDao bannerDao;
    private final DivisionDao divisionDao;
    private final PartidoDao partidoDao;
    private final ClasificacionDao clasificacionDao;
    private final RankingDao rankingDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map entry is cloned before initIdentityScope, so this session gets its own scope and
        // the shared entry is not changed. A class missing from the map makes get return null, and
        // the constructor then fails with a NullPointerException.
        grupoNotificacionDaoConfig = daoConfigMap.get(GrupoNotificacionDao.class).clone();
        // The same scope type is applied to all eight configs.
        grupoNotificacionDaoConfig.initIdentityScope(type);

        hijoNotificacionDaoConfig = daoConfigMap.get(HijoNotificacionDao.class).clone();
        hijoNotificacionDaoConfig.initIdentityScope(type);

        campoDaoConfig = daoConfigMap.get(CampoDao.class).clone();
        campoDaoConfig.initIdentityScope(type);

        bannerDaoConfig = daoConfigMap.get(BannerDao.class).clone();
        bannerDaoConfig.initIdentityScope(type);

        divisionDaoConfig = daoConfigMap.get(DivisionDao.class).clone();
        divisionDaoConfig.initIdentityScope(type);

        partidoDaoConfig = daoConfigMap.get(PartidoDao.class).clone();
        partidoDaoConfig.initIdentityScope(type);

        clasificacionDaoConfig = daoConfigMap.get(ClasificacionDao.class).clone();
        clasificacionDaoConfig.initIdentityScope(type);

        rankingDaoConfig = daoConfigMap.get(RankingDao.class).clone();
        rankingDaoConfig.initIdentityScope(type);

        // All configs are prepared before any DAO is built, and each DAO receives this session so
        // the entities it loads can reach the other DAOs.
        grupoNotificacionDao = new GrupoNotificacionDao(grupoNotificacionDaoConfig, this);
        hijoNotificacionDao = new HijoNotificacionDao(hijoNotificacionDaoConfig, this);
        campoDao = new CampoDao(campoDaoConfig, this);
        bannerDao = new BannerDao(bannerDaoConfig, this);
        divisionDao = new DivisionDao(divisionDaoConfig, this);
        partidoDao = new PartidoDao(partidoDaoConfig, this);
        clasificacionDao = new ClasificacionDao(clasificacionDaoConfig, this);
        rankingDao = new RankingDao(rankingDaoConfig, this);

        // Registering maps each entity class to its DAO, so the session's generic entity
        // operations can pick the right DAO for an object.
        registerDao(GrupoNotificacion.class, grupoNotificacionDao);
        registerDao(HijoNotificacion.class, hijoNotificacionDao);
        registerDao(Campo.class, campoDao);
        registerDao(Banner.class, bannerDao);
        registerDao(Division.class, divisionDao);
        registerDao(Partido.class, partidoDao);
        registerDao(Clasificacion.class, clasificacionDao);
        registerDao(Ranking.class, rankingDao);
    }
    
    /**
     * Only cached entity instances are dropped, and no rows change. Later loads build fresh
     * objects instead of returning earlier ones.
     */
    public void clear() {
        grupoNotificacionDaoConfig.getIdentityScope().clear();
        hijoNotificacionDaoConfig.getIdentityScope().clear();
        campoDaoConfig.getIdentityScope().clear();
        bannerDaoConfig.getIdentityScope().clear();
        divisionDaoConfig.getIdentityScope().clear();
        partidoDaoConfig.getIdentityScope().clear();
        clasificacionDaoConfig.getIdentityScope().clear();
        rankingDaoConfig.getIdentityScope().clear();
    }

    public GrupoNotificacionDao getGrupoNotificacionDao() {
        return grupoNotificacionDao;
    }

    public HijoNotificacionDao getHijoNotificacionDao() {
        return hijoNotificacionDao;
    }

    public CampoDao getCampoDao() {
        return campoDao;
    }

    public BannerDao getBannerDao() {
        return bannerDao;
    }

    public DivisionDao getDivisionDao() {
        return divisionDao;
    }

    public PartidoDao getPartidoDao() {
        return partidoDao;
    }

    public ClasificacionDao getClasificacionDao() {
        return clasificacionDao;
    }

    public RankingDao getRankingDao() {
        return rankingDao;
    }

}
