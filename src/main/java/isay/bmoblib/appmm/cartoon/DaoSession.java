/*
 * Builds one greenDAO session over a single database for seven entity types, two from this package
 * and five from the hair package. The constructor takes each DAO's shared config from the map and
 * clones it. It gives the clone an identity scope of the requested type, builds the DAO on that
 * clone, and registers the DAO under its entity class. The fields keep the clones so clear() can
 * reach each scope later, and the getters return the same final DAO instances for the life of the
 * session.
 */
package isay.bmoblib.appmm.cartoon;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import isay.bmoblib.appmm.hair.Information;
import isay.bmoblib.appmm.hair.InformationDao;
import isay.bmoblib.appmm.hair.InformationType;
import isay.bmoblib.appmm.hair.InformationTypeDao;
import isay.bmoblib.appmm.hair.Photos;
import isay.bmoblib.appmm.hair.PhotosDao;
import isay.bmoblib.appmm.hair.TryHair;
import isay.bmoblib.appmm.hair.TryHairDao;
import isay.bmoblib.appmm.hair.TryHairType;
import isay.bmoblib.appmm.hair.TryHairTypeDao;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the map's configs; each holds this session's identity scope, which
     * caches loaded entities by key.
     */
    private final DaoConfig avatarImageDaoConfig;
    private final DaoConfig avatarTypeDaoConfig;
    private final DaoConfig informationDaoConfig;
    private final DaoConfig informationTypeDaoConfig;
    private final DaoConfig photosDaoConfig;
    private final DaoConfig tryHairDaoConfig;
    private final DaoConfig tryHairTypeDaoConfig;

    private final AvatarImageDao avatarImageDao;
    private final AvatarTypeDao avatarTypeDao;
    private final InformationDao informationDao;
    private final InformationTypeDao informationTypeDao;
    private final PhotosDao photosDao;
    private final TryHairDao tryHairDao;
    private final TryHairTypeDao tryHairTypeDao;

    /**
     * The map must hold an entry for each of the seven DAO classes; a missing one makes get return
     * null and the clone call throw a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning sets the identity scope below on this session's own copy instead of on the
        // config shared through the map, so two sessions with different scope types do not
        // overwrite each other.
        avatarImageDaoConfig = daoConfigMap.get(AvatarImageDao.class).clone();
        avatarImageDaoConfig.initIdentityScope(identityScopeType);

        avatarTypeDaoConfig = daoConfigMap.get(AvatarTypeDao.class).clone();
        avatarTypeDaoConfig.initIdentityScope(identityScopeType);

        informationDaoConfig = daoConfigMap.get(InformationDao.class).clone();
        informationDaoConfig.initIdentityScope(identityScopeType);

        informationTypeDaoConfig = daoConfigMap.get(InformationTypeDao.class).clone();
        informationTypeDaoConfig.initIdentityScope(identityScopeType);

        photosDaoConfig = daoConfigMap.get(PhotosDao.class).clone();
        photosDaoConfig.initIdentityScope(identityScopeType);

        tryHairDaoConfig = daoConfigMap.get(TryHairDao.class).clone();
        tryHairDaoConfig.initIdentityScope(identityScopeType);

        tryHairTypeDaoConfig = daoConfigMap.get(TryHairTypeDao.class).clone();
        tryHairTypeDaoConfig.initIdentityScope(identityScopeType);

        // DAOs are built only after every config has its scope, since each DAO takes its identity
        // scope from the config passed in.
        avatarImageDao = new AvatarImageDao(avatarImageDaoConfig, this);
        avatarTypeDao = new AvatarTypeDao(avatarTypeDaoConfig, this);
        informationDao = new InformationDao(informationDaoConfig, this);
        informationTypeDao = new InformationTypeDao(informationTypeDaoConfig, this);
        photosDao = new PhotosDao(photosDaoConfig, this);
        tryHairDao = new TryHairDao(tryHairDaoConfig, this);
        tryHairTypeDao = new TryHairTypeDao(tryHairTypeDaoConfig, this);

        // Registration maps each entity class to its DAO, which lets the session's generic calls,
        // such as queryBuilder(TryHair.class) in GreenDaoHelper, find the right DAO.
        registerDao(AvatarImage.class, avatarImageDao);
        registerDao(AvatarType.class, avatarTypeDao);
        registerDao(Information.class, informationDao);
        registerDao(InformationType.class, informationTypeDao);
        registerDao(Photos.class, photosDao);
        registerDao(TryHair.class, tryHairDao);
        registerDao(TryHairType.class, tryHairTypeDao);
    }
    
    /**
     * Empties the cached entities of all seven scopes without touching database rows, so the next
     * load of any key reads the row again instead of returning an object held from before.
     */
    public void clear() {
        avatarImageDaoConfig.clearIdentityScope();
        avatarTypeDaoConfig.clearIdentityScope();
        informationDaoConfig.clearIdentityScope();
        informationTypeDaoConfig.clearIdentityScope();
        photosDaoConfig.clearIdentityScope();
        tryHairDaoConfig.clearIdentityScope();
        tryHairTypeDaoConfig.clearIdentityScope();
    }

    public AvatarImageDao getAvatarImageDao() {
        return avatarImageDao;
    }

    public AvatarTypeDao getAvatarTypeDao() {
        return avatarTypeDao;
    }

    public InformationDao getInformationDao() {
        return informationDao;
    }

    public InformationTypeDao getInformationTypeDao() {
        return informationTypeDao;
    }

    public PhotosDao getPhotosDao() {
        return photosDao;
    }

    public TryHairDao getTryHairDao() {
        return tryHairDao;
    }

    public TryHairTypeDao getTryHairTypeDao() {
        return tryHairTypeDao;
    }

}
