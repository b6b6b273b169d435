/*
 * Implements the Room database for a single table, try_hair, at schema version 3. bmobDao lazily
 * creates one shared DAO, and clearAllTables empties the table. createOpenHelper wires a
 * RoomOpenHelper delegate into the SQLite open helper; that delegate creates, drops and checks the
 * table and runs the registered callbacks. onOpen stores the open database and starts the
 * invalidation tracker that createInvalidationTracker built for try_hair. No auto migrations or
 * migration specs are declared, and the DAO's type converters are reported so Room can check them.
 */
package com.common.bmob.db;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.TableInfo;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;

public final class BmobDatabase_Impl extends BmobDatabase {
  /**
   * Declared volatile so the unlocked first read in bmobDao sees a fully built DAO that another
   * thread published inside the lock.
   */
  private volatile BmobDao _bmobDao;

  @Override
  public BmobDao bmobDao() {
    // Uses double-checked locking: the fast path skips the lock once the DAO exists, and the
    // second null check inside the lock stops two racing threads from each creating a
    // BmobDao_Impl.
    if (_bmobDao != null) {
      return _bmobDao;
    } else {
      synchronized(this) {
        if(_bmobDao == null) {
          _bmobDao = new BmobDao_Impl(this);
        }
        return _bmobDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Runs the delete through the RoomDatabase transaction rather than directly on _db, so
      // Room's transaction handling and change tracking see it.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `try_hair`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs only after the transaction has ended. VACUUM is skipped while an outer
      // transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so the tracker watches only
    // try_hair.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "try_hair");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Passes version 3 to the delegate. The first hash after the delegate is the same value
    // createAllTables writes into room_master_table, and the helper compares the stored value
    // against these hashes when it opens the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Booleans and ints are stored as INTEGER NOT NULL, while the String columns may be null.
        // onValidateSchema below must describe exactly these columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `try_hair` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sort` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `name` TEXT, `hair` TEXT, `image` TEXT, `recomment` INTEGER NOT NULL, `home` INTEGER NOT NULL, `localType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '20e704ddd34a8d4a9e3d37c181f1eb9a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `try_hair`");
        // mCallbacks is null when no callbacks were registered, so each loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, so both
        // can rely on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Sync triggers are dropped before migrations run. onPostMigrate has nothing to restore.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, not-null, primary-key position, default value and
        // created-from. Only id has primary-key position 1 and, as the primary key, is not marked
        // not-null. Any difference from the table read back from the database fails the check.
        final HashMap<String, TableInfo.Column> _columnsTryHair = new HashMap<String, TableInfo.Column>(9);
        _columnsTryHair.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTryHair.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsTryHair.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
        _columnsTryHair.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTryHair.put("hair", new TableInfo.Column("hair", "TEXT", false, 0, null, 1));
        _columnsTryHair.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsTryHair.put("recomment", new TableInfo.Column("recomment", "INTEGER", true, 0, null, 1));
        _columnsTryHair.put("home", new TableInfo.Column("home", "INTEGER", true, 0, null, 1));
        _columnsTryHair.put("localType", new TableInfo.Column("localType", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTryHair = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTryHair = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTryHair = new TableInfo("try_hair", _columnsTryHair, _foreignKeysTryHair, _indicesTryHair);
        final TableInfo _existingTryHair = TableInfo.read(_db, "try_hair");
        if (! _infoTryHair.equals(_existingTryHair)) {
          // A mismatch returns a failed result whose message prints the expected and found table
          // info side by side, which makes column drift easy to spot.
          return new RoomOpenHelper.ValidationResult(false, "try_hair(com.common.bmob.hair.TryHair).\n"
                  + " Expected:\n" + _infoTryHair + "\n"
                  + " Found:\n" + _existingTryHair);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "20e704ddd34a8d4a9e3d37c181f1eb9a", "7bd2f8c76c34b38e4d476aee8b8d07be");
    // The file name comes from the Room configuration, and this RoomOpenHelper becomes the SQLite
    // callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list because no auto migrations exist for this database.
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters that BmobDao_Impl needs, keyed by the DAO interface, so Room can check
    // that the builder supplied them.
    _typeConvertersMap.put(BmobDao.class, BmobDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
