/*
 * Maps Photos entities to the SQLite table photo_list for greenDAO. The columns run id, sort,
 * type, image. The Properties ordinals, the CREATE TABLE order, the bind indexes (ordinal plus
 * one) and the cursor offsets in readEntity all follow that sequence. Here type is an int, so sort
 * and type are both NOT NULL and always bound, while only id and image can be NULL. An id left
 * null on insert is generated by SQLite and copied back by updateKeyAfterInsert.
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

public class PhotosDao extends AbstractDao<Photos, Long> {

    public static final String TABLENAME = "photo_list";

    /**
     * Properties of entity Photos, with their column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sort = new Property(1, int.class, "sort", false, "SORT");
        /**
         * For photos, type is stored as an integer, unlike the text TYPE column of
         * information_list.
         */
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Image = new Property(3, String.class, "image", false, "IMAGE");
    }


    public PhotosDao(DaoConfig config) {
        super(config);
    }
    
    public PhotosDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"photo_list\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SORT\" INTEGER NOT NULL ," + // 1: sort
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"IMAGE\" TEXT);"); // 3: image
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"photo_list\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Photos entity) {
        // Clearing matters because a null image or id would otherwise keep whatever the reused
        // statement held from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The primitive fields are bound unconditionally, which satisfies the NOT NULL columns
        // SORT and TYPE.
        stmt.bindLong(2, entity.getSort());
        stmt.bindLong(3, entity.getType());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Photos entity) {
        // Mirrors the SQLiteStatement overload; keep both in step when the columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSort());
        stmt.bindLong(3, entity.getType());
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(4, image);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from the first column of the entity's slice; a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Photos readEntity(Cursor cursor, int offset) {
        // sort and type use getInt without NULL checks because their columns are NOT NULL; id and
        // image map NULL to null.
        Photos entity = new Photos(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sort
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // image
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Photos entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSort(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Photos entity, long rowId) {
        // Copies the SQLite row id into the entity, so later getKey and hasKey calls see it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Photos entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(Photos entity) {
        // An entity without an id yet is treated as not stored.
        return entity.getId() != null;
    }
}
