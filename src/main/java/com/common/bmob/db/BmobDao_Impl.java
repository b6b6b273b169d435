/*
 * Implements BmobDao on a Room database that holds the try_hair table. The constructor builds
 * reusable adapters and one shared statement, all tied to the same RoomDatabase. Each write method
 * wraps a single adapter call in a transaction that commits only if that call returns. Each read
 * method runs a pooled query, maps every cursor row field by field into a new TryHair, and then
 * releases the cursor and the query in a finally block. Booleans are written as 1 or 0 and read
 * back as true for any nonzero value, and SQL NULL in the id or text columns becomes Java null.
 */
package com.common.bmob.db;

import android.database.Cursor;

import com.common.bmob.hair.TryHair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Every method is a blocking call that first runs assertNotSuspendingTransaction, the Room check
 * that throws when the call is made inside a suspending transaction.
 */
public final class BmobDao_Impl implements BmobDao {
  /**
   * The database that owns every adapter and statement below; all transactions begin and end on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole TryHair row; both insertTryHair overloads use it.
   */
  private final EntityInsertionAdapter<TryHair> __insertionAdapterOfTryHair;

  /**
   * Deletes the row whose id matches the given TryHair.
   */
  private final EntityDeletionOrUpdateAdapter<TryHair> __deletionAdapterOfTryHair;

  /**
   * Rewrites all nine columns of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<TryHair> __updateAdapterOfTryHair;

  /**
   * A compiled DELETE that deleteTryHairById reuses across calls through acquire and release, so
   * it is not compiled again on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTryHairById;

  public BmobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTryHair = new EntityInsertionAdapter<TryHair>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a uniqueness constraint
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `try_hair` (`id`,`sort`,`gender`,`name`,`hair`,`image`,`recomment`,`home`,`localType`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TryHair value) {
        // A null id is bound as SQL NULL, so every placeholder is still filled.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // sort and gender are primitive ints, so they are bound with no null check.
        stmt.bindLong(2, value.getSort());
        stmt.bindLong(3, value.getGender());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getHair() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHair());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        // Booleans are stored as integers, with true bound as 1 and false as 0.
        final int _tmp;
        _tmp = value.isRecomment() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHome() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getLocalType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalType());
        }
      }
    };
    this.__deletionAdapterOfTryHair = new EntityDeletionOrUpdateAdapter<TryHair>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row; the passed object's other fields are ignored.
        return "DELETE FROM `try_hair` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TryHair value) {
        // A null id binds NULL, and id = NULL is never true in SQL, so such an object deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTryHair = new EntityDeletionOrUpdateAdapter<TryHair>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint clash stops this statement and undoes its change; the
        // exception then escapes updateTryHair before the transaction is marked successful.
        return "UPDATE OR ABORT `try_hair` SET `id` = ?,`sort` = ?,`gender` = ?,`name` = ?,`hair` = ?,`image` = ?,`recomment` = ?,`home` = ?,`localType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TryHair value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getSort());
        stmt.bindLong(3, value.getGender());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getHair() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHair());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        final int _tmp;
        _tmp = value.isRecomment() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isHome() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getLocalType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalType());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteTryHairById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Its one placeholder takes the id passed to deleteTryHairById.
        final String _query = "DELETE FROM try_hair WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Reports that no type converters are needed, because every TryHair field uses the built-in
   * integer and string bindings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertTryHair(TryHair hair) {
    // Throws if a suspending transaction is active on this call path.
    __db.assertNotSuspendingTransaction();
    // The steps run as begin, mark successful, end: if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTryHair.insert(hair);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTryHair(List<? extends TryHair> hairs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any element rolls back every
      // row from this call; an empty list writes nothing.
      __insertionAdapterOfTryHair.insert(hairs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTryHair(TryHair hair) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, but that count is dropped, so an object whose
      // id matches no row changes nothing and raises no error.
      __updateAdapterOfTryHair.handle(hair);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTryHair(TryHair hair) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A hair whose id matches no row deletes nothing, and the transaction still commits.
      __deletionAdapterOfTryHair.handle(hair);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTryHairById(long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and it is released in
    // finally so the next caller can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTryHairById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected row count is ignored, so an unknown id is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTryHairById.release(_stmt);
    }
  }

  @Override
  public List<TryHair> queryTryHair() {
    // The query has no ORDER BY, so list order is whatever order SQLite returns.
    final String _sql = "SELECT * FROM try_hair";
    // The query comes from a shared pool and is given its number of bind arguments, 0 here; it
    // must be released after the cursor closes, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copying and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHair = CursorUtil.getColumnIndexOrThrow(_cursor, "hair");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRecomment = CursorUtil.getColumnIndexOrThrow(_cursor, "recomment");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "localType");
      // The list is sized to the row count up front, so an empty table gives an empty list, never
      // null.
      final List<TryHair> _result = new ArrayList<TryHair>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TryHair _item;
        _item = new TryHair();
        final Long _tmpId;
        // id maps to a nullable Long, so a NULL column becomes null rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpSort;
        // sort and gender are read with getInt and no null check.
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpHair;
        if (_cursor.isNull(_cursorIndexOfHair)) {
          _tmpHair = null;
        } else {
          _tmpHair = _cursor.getString(_cursorIndexOfHair);
        }
        _item.setHair(_tmpHair);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final boolean _tmpRecomment;
        final int _tmp;
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfRecomment);
        _tmpRecomment = _tmp != 0;
        _item.setRecomment(_tmpRecomment);
        final boolean _tmpHome;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
        _tmpHome = _tmp_1 != 0;
        _item.setHome(_tmpHome);
        final String _tmpLocalType;
        if (_cursor.isNull(_cursorIndexOfLocalType)) {
          _tmpLocalType = null;
        } else {
          _tmpLocalType = _cursor.getString(_cursorIndexOfLocalType);
        }
        _item.setLocalType(_tmpLocalType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the pooled query released, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TryHair> queryTryRecommendHair(boolean recommend) {
    // Filters rows on the stored flag value.
    final String _sql = "SELECT * FROM try_hair WHERE recomment=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0, so true matches only rows that store exactly 1, even though
    // the mapping below would read any nonzero value as true.
    _tmp = recommend ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHair = CursorUtil.getColumnIndexOrThrow(_cursor, "hair");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRecomment = CursorUtil.getColumnIndexOrThrow(_cursor, "recomment");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "localType");
      // The row mapping below matches queryTryHair field for field.
      final List<TryHair> _result = new ArrayList<TryHair>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TryHair _item;
        _item = new TryHair();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpHair;
        if (_cursor.isNull(_cursorIndexOfHair)) {
          _tmpHair = null;
        } else {
          _tmpHair = _cursor.getString(_cursorIndexOfHair);
        }
        _item.setHair(_tmpHair);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final boolean _tmpRecomment;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRecomment);
        _tmpRecomment = _tmp_1 != 0;
        _item.setRecomment(_tmpRecomment);
        final boolean _tmpHome;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHome);
        _tmpHome = _tmp_2 != 0;
        _item.setHome(_tmpHome);
        final String _tmpLocalType;
        if (_cursor.isNull(_cursorIndexOfLocalType)) {
          _tmpLocalType = null;
        } else {
          _tmpLocalType = _cursor.getString(_cursorIndexOfLocalType);
        }
        _item.setLocalType(_tmpLocalType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TryHair> queryTryHairByNameGender(String name, int gender) {
    // A row must match on both name and gender.
    final String _sql = "SELECT * FROM try_hair WHERE name=? AND gender=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL is never true in SQL, so a null name always yields
    // an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // gender is bound as its int, so for example gender 1 matches only rows whose gender column
    // holds 1.
    _statement.bindLong(_argIndex, gender);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHair = CursorUtil.getColumnIndexOrThrow(_cursor, "hair");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRecomment = CursorUtil.getColumnIndexOrThrow(_cursor, "recomment");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "localType");
      // Several rows can share a name and gender, which is why a list is returned.
      final List<TryHair> _result = new ArrayList<TryHair>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TryHair _item;
        _item = new TryHair();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpHair;
        if (_cursor.isNull(_cursorIndexOfHair)) {
          _tmpHair = null;
        } else {
          _tmpHair = _cursor.getString(_cursorIndexOfHair);
        }
        _item.setHair(_tmpHair);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final boolean _tmpRecomment;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRecomment);
        _tmpRecomment = _tmp != 0;
        _item.setRecomment(_tmpRecomment);
        final boolean _tmpHome;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
        _tmpHome = _tmp_1 != 0;
        _item.setHome(_tmpHome);
        final String _tmpLocalType;
        if (_cursor.isNull(_cursorIndexOfLocalType)) {
          _tmpLocalType = null;
        } else {
          _tmpLocalType = _cursor.getString(_cursorIndexOfLocalType);
        }
        _item.setLocalType(_tmpLocalType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TryHair findTryHair(long id) {
    // Looks up a row by id, and only the first result row is read.
    final String _sql = "SELECT * FROM try_hair WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHair = CursorUtil.getColumnIndexOrThrow(_cursor, "hair");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRecomment = CursorUtil.getColumnIndexOrThrow(_cursor, "recomment");
      final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
      final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "localType");
      final TryHair _result;
      // moveToFirst is false on an empty result, which leaves _result null, so callers must handle
      // null for an unknown id.
      if (_cursor.moveToFirst()) {
        _result = new TryHair();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpHair;
        if (_cursor.isNull(_cursorIndexOfHair)) {
          _tmpHair = null;
        } else {
          _tmpHair = _cursor.getString(_cursorIndexOfHair);
        }
        _result.setHair(_tmpHair);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final boolean _tmpRecomment;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRecomment);
        _tmpRecomment = _tmp != 0;
        _result.setRecomment(_tmpRecomment);
        final boolean _tmpHome;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHome);
        _tmpHome = _tmp_1 != 0;
        _result.setHome(_tmpHome);
        final String _tmpLocalType;
        if (_cursor.isNull(_cursorIndexOfLocalType)) {
          _tmpLocalType = null;
        } else {
          _tmpLocalType = _cursor.getString(_cursorIndexOfLocalType);
        }
        _result.setLocalType(_tmpLocalType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on both the found and the not-found paths.
      _cursor.close();
      _statement.release();
    }
  }
}
