/*
 * Sets up the greenDAO schema at version 1 over seven DAO classes. The static helpers create or
 * drop each table, and the constructor registers each DAO's config. newSession builds a DaoSession
 * that shares those configs. OpenHelper creates all tables when the database file is first made.
 * DevOpenHelper answers a version change by dropping every table and creating it again, so stored
 * rows are lost.
 */
package isay.bmoblib.appmm.cartoon;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import isay.bmoblib.appmm.hair.InformationDao;
import isay.bmoblib.appmm.hair.InformationTypeDao;
import isay.bmoblib.appmm.hair.PhotosDao;
import isay.bmoblib.appmm.hair.TryHairDao;
import isay.bmoblib.appmm.hair.TryHairTypeDao;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given both to the open helper and to AbstractDaoMaster; when an existing database file
     * carries a lower version, the helper calls onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true this can run on a database that already has some tables;
        // OpenHelper passes false because the file is new.
        AvatarImageDao.createTable(db, ifNotExists);
        AvatarTypeDao.createTable(db, ifNotExists);
        InformationDao.createTable(db, ifNotExists);
        InformationTypeDao.createTable(db, ifNotExists);
        PhotosDao.createTable(db, ifNotExists);
        TryHairDao.createTable(db, ifNotExists);
        TryHairTypeDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AvatarImageDao.dropTable(db, ifExists);
        AvatarTypeDao.dropTable(db, ifExists);
        InformationDao.dropTable(db, ifExists);
        InformationTypeDao.dropTable(db, ifExists);
        PhotosDao.dropTable(db, ifExists);
        TryHairDao.dropTable(db, ifExists);
        TryHairTypeDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AvatarImageDao.class);
        registerDaoClass(AvatarTypeDao.class);
        registerDaoClass(InformationDao.class);
        registerDaoClass(InformationTypeDao.class);
        registerDaoClass(PhotosDao.class);
        registerDaoClass(TryHairDao.class);
        registerDaoClass(TryHairTypeDao.class);
    }

    public DaoSession newSession() {
        // With Session scope, an entity loaded twice by the same key within one session comes back
        // as the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // ifExists true keeps a missing table from stopping the drop; onCreate then rebuilds
            // every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
