package com.common.bmob.db;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import uumnwnnxw.wuwwmu_2;
import uumnwnnxw.wxwxu_2;

import wmwnm.xw_2;

import wxmxwwmmw.xmuwxmu_2;
import wxmxwwmmw.xnunnm_2;

public final class BmobDatabase_Impl extends BmobDatabase {
  private volatile BmobDao _bmobDao;

  @Override
  public BmobDao bmobDao() {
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
    super.assertNotMainThread();
    final wuwwmu_2 _db = super.getOpenHelper().ummwuwm();
    try {
      super.beginTransaction();
      _db.wnnxmw("DELETE FROM `try_hair`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.wnxu("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.nnumuwnwn()) {
        _db.wnnxmw("VACUUM");
      }
    }
  }

  @Override
  public androidx.room.umuwnnxw_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.umuwnnxw_2(this, _shadowTablesMap, _viewTables, "try_hair");
  }

  @Override
  public wxwxu_2 createOpenHelper(xnunnm_2 config) {
    final xmuwxmu_2 _openCallback = new xmuwxmu_2(config, new xmuwxmu_2.wmuuuxu_2(3) {
      @Override
      public void createAllTables(wuwwmu_2 _db) {
        _db.wnnxmw("CREATE TABLE IF NOT EXISTS `try_hair` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sort` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `name` TEXT, `hair` TEXT, `image` TEXT, `recomment` INTEGER NOT NULL, `home` INTEGER NOT NULL, `localType` TEXT)");
        _db.wnnxmw("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.wnnxmw("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '20e704ddd34a8d4a9e3d37c181f1eb9a')");
      }

      @Override
      public void dropAllTables(wuwwmu_2 _db) {
        _db.wnnxmw("DROP TABLE IF EXISTS `try_hair`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).wmmmnmn(_db);
          }
        }
      }

      @Override
      public void onCreate(wuwwmu_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).wmuuuxu(_db);
          }
        }
      }

      @Override
      public void onOpen(wuwwmu_2 _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).umuwnnxw(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(wuwwmu_2 _db) {
        wmwnm.umuwnnxw_2.wmuuuxu(_db);
      }

      @Override
      public void onPostMigrate(wuwwmu_2 _db) {
      }

      @Override
      public xmuwxmu_2.wmmmnmn_2 onValidateSchema(wuwwmu_2 _db) {
        final HashMap<String, xw_2.wmuuuxu_2> _columnsTryHair = new HashMap<String, xw_2.wmuuuxu_2>(9);
        _columnsTryHair.put("id", new xw_2.wmuuuxu_2("id", "INTEGER", false, 1, null, 1));
        _columnsTryHair.put("sort", new xw_2.wmuuuxu_2("sort", "INTEGER", true, 0, null, 1));
        _columnsTryHair.put("gender", new xw_2.wmuuuxu_2("gender", "INTEGER", true, 0, null, 1));
        _columnsTryHair.put("name", new xw_2.wmuuuxu_2("name", "TEXT", false, 0, null, 1));
        _columnsTryHair.put("hair", new xw_2.wmuuuxu_2("hair", "TEXT", false, 0, null, 1));
        _columnsTryHair.put("image", new xw_2.wmuuuxu_2("image", "TEXT", false, 0, null, 1));
        _columnsTryHair.put("recomment", new xw_2.wmuuuxu_2("recomment", "INTEGER", true, 0, null, 1));
        _columnsTryHair.put("home", new xw_2.wmuuuxu_2("home", "INTEGER", true, 0, null, 1));
        _columnsTryHair.put("localType", new xw_2.wmuuuxu_2("localType", "TEXT", false, 0, null, 1));
        final HashSet<xw_2.wmmmnmn_2> _foreignKeysTryHair = new HashSet<xw_2.wmmmnmn_2>(0);
        final HashSet<xw_2.xnnwxmwx_2> _indicesTryHair = new HashSet<xw_2.xnnwxmwx_2>(0);
        final xw_2 _infoTryHair = new xw_2("try_hair", _columnsTryHair, _foreignKeysTryHair, _indicesTryHair);
        final xw_2 _existingTryHair = xw_2.wmuuuxu(_db, "try_hair");
        if (! _infoTryHair.equals(_existingTryHair)) {
          return new xmuwxmu_2.wmmmnmn_2(false, "try_hair(com.common.bmob.hair.TryHair).\n"
                  + " Expected:\n" + _infoTryHair + "\n"
                  + " Found:\n" + _existingTryHair);
        }
        return new xmuwxmu_2.wmmmnmn_2(true, null);
      }
    }, "20e704ddd34a8d4a9e3d37c181f1eb9a", "7bd2f8c76c34b38e4d476aee8b8d07be");
    final wxwxu_2.wmmmnmn_2 _sqliteConfig = wxwxu_2.wmmmnmn_2.wmuuuxu(config.wmmmnmn).umuwnnxw(config.umuwnnxw).wmmmnmn(_openCallback).wmuuuxu();
    final wxwxu_2 _helper = config.wmuuuxu.wmuuuxu(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<unw.wmmmnmn_2> getAutoMigrations(
      Map<Class<? extends unw.wmuuuxu_2>, unw.wmuuuxu_2> autoMigrationSpecs) {
    return Arrays.asList(new unw.wmmmnmn_2[0]);
  }

  @Override
  public Set<Class<? extends unw.wmuuuxu_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends unw.wmuuuxu_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends unw.wmuuuxu_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BmobDao.class, BmobDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
