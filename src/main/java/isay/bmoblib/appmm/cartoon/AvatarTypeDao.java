/*
 * Maps AvatarType to the avatar_type SQLite table for greenDAO with three columns: _id, TYPE and
 * SORT. Their order is shared by the Property ordinals, createTable, the bind indexes 1–3 and the
 * cursor offsets 0–2, so all four must change together. A null id or type stays unbound and is
 * stored as NULL, which lets SQLite pick _id on insert. The new row id is then copied into the
 * entity.
 */
package isay.bmoblib.appmm.cartoon;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AvatarTypeDao extends AbstractDao<AvatarType, Long> {

    public static final String TABLENAME = "avatar_type";

    /**
     * Properties of entity AvatarType, with their column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key in _id; it must match offset + 0 in readKey and both
         * readEntity methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
    }

    public AvatarTypeDao(DaoConfig config) {
        super(config);
    }

    public AvatarTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"avatar_type\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"SORT\" INTEGER NOT NULL );"); // 2: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"avatar_type\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AvatarType entity) {
        // Clears bindings from a previous entity on the reused statement, so a null type does not
        // carry over an old value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        // sort is a primitive, so it is always bound, to position 3.
        stmt.bindLong(3, entity.getSort());
    }

    /**
     * Platform SQLiteStatement variant; it must bind exactly like the method above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AvatarType entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        stmt.bindLong(3, entity.getSort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives null, as it does for an entity that has not been inserted.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AvatarType readEntity(Cursor cursor, int offset) {
        // sort is read with getInt, which gives 0 for a NULL column.
        AvatarType entity = new AvatarType(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
                cursor.getInt(offset + 2) // sort
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AvatarType entity, int offset) {
        // Refills an existing entity with the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(AvatarType entity, long rowId) {
        // Stores the auto-increment row id in the entity, so later updates and deletes address the
        // right row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AvatarType entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AvatarType entity) {
        // Unlike getKey, this throws on a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
