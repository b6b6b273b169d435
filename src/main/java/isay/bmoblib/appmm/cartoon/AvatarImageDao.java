/*
 * Maps AvatarImage to the avatar_image SQLite table for greenDAO. The column order _id, TYPE,
 * IMAGE, SORT appears four times: in the Property ordinals, in createTable, in the bind indexes
 * 1–4 and in the cursor offsets 0–3. All four must change together. A null id, type or image is
 * left unbound and so stored as NULL, which lets SQLite assign _id on insert. updateKeyAfterInsert
 * then copies the new row id into the entity.
 */
package isay.bmoblib.appmm.cartoon;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AvatarImageDao extends AbstractDao<AvatarImage, Long> {

    public static final String TABLENAME = "avatar_image";

    /**
     * Properties of entity AvatarImage, with their column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key, stored in column _id; the ordinal must match offset + 0
         * in readKey and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        /**
         * A primitive int, so the value is never null; this fits the NOT NULL column, and an unset
         * sort is stored as 0.
         */
        public final static Property Sort = new Property(3, int.class, "sort", false, "SORT");
    }

    public AvatarImageDao(DaoConfig config) {
        super(config);
    }

    public AvatarImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"avatar_image\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"IMAGE\" TEXT," + // 2: image
                "\"SORT\" INTEGER NOT NULL );"); // 3: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"avatar_image\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AvatarImage entity) {
        // Clears earlier bindings because greenDAO reuses statements; otherwise a null field would
        // keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, one above each Property ordinal.
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }
        // Bound unconditionally, since an int cannot be null.
        stmt.bindLong(4, entity.getSort());
    }

    /**
     * Same binding for the platform SQLiteStatement; any change must match the method above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AvatarImage entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }
        stmt.bindLong(4, entity.getSort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the entity start at any column of a wider cursor; a NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AvatarImage readEntity(Cursor cursor, int offset) {
        // Builds a new entity in Property order. sort is read with getInt, which gives 0 for a
        // NULL column.
        AvatarImage entity = new AvatarImage(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image
                cursor.getInt(offset + 3) // sort
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AvatarImage entity, int offset) {
        // Overwrites an existing entity in place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(AvatarImage entity, long rowId) {
        // The auto-increment row id becomes the entity's id, so a later update or delete finds the
        // row; e.g. the first insert into an empty table gives 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AvatarImage entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AvatarImage entity) {
        // Unlike getKey, this does not accept a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
