/*
 * Maps TryHairType entities to the local SQLite table try_hair_type through greenDAO, with the
 * columns type, sort, gender and an autoincrementing _id key. The four Properties, the 1-based
 * bind indices and the 0-based cursor offsets all follow that same column order, so changing one
 * means changing the others. Inserts leave a null id unbound, and greenDAO then passes the new row
 * id to updateKeyAfterInsert, which stores it on the entity.
 */
package isay.bmoblib.appmm.hair;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import isay.bmoblib.appmm.cartoon.DaoSession;

public class TryHairTypeDao extends AbstractDao<TryHairType, Long> {

    public static final String TABLENAME = "try_hair_type";

    /**
     * Properties of entity TryHairType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position, matching the CREATE TABLE order; only Id is
         * marked as the primary key.
         */
        public final static Property Type = new Property(0, String.class, "type", false, "TYPE");
        public final static Property Sort = new Property(1, int.class, "sort", false, "SORT");
        public final static Property Gender = new Property(2, String.class, "gender", false, "GENDER");
        public final static Property Id = new Property(3, Long.class, "id", true, "_id");
    }


    public TryHairTypeDao(DaoConfig config) {
        super(config);
    }

    public TryHairTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept instead of causing an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"try_hair_type\" (" +
                "\"TYPE\" TEXT," + // 0: type
                "\"SORT\" INTEGER NOT NULL ," + // 1: sort
                "\"GENDER\" TEXT," + // 2: gender
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 3: id
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"try_hair_type\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TryHairType entity) {
        // Clearing is needed because the statement is reused and null fields are skipped; without
        // it a previous entity's value would stay bound to that slot.
        stmt.clearBindings();

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
        // Sort is a primitive int and the column is NOT NULL, so it is always bound.
        stmt.bindLong(2, entity.getSort());

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(3, gender);
        }

        Long id = entity.getId();
        // A null id leaves slot 4 as NULL, so SQLite assigns a fresh rowid to the INTEGER PRIMARY
        // KEY.
        if (id != null) {
            stmt.bindLong(4, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TryHairType entity) {
        stmt.clearBindings();

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
        stmt.bindLong(2, entity.getSort());

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(3, gender);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(4, id);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(TryHairType entity, long rowId) {
        // Writes the generated rowid back so the entity can be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TryHairType entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TryHairType entity) {
        // An entity with a null id counts as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public TryHairType readEntity(Cursor cursor, int offset) {
        // Offsets follow column order; sort is read without a null check because its column is NOT
        // NULL.
        TryHairType entity = new TryHairType(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // type
                cursor.getInt(offset + 1), // sort
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gender
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TryHairType entity, int offset) {
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSort(cursor.getInt(offset + 1));
        entity.setGender(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the fourth column, offset + 3, because _id was declared last.
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }
}
