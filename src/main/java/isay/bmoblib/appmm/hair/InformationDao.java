/*
 * Maps Information entities to and from the SQLite table information_list for greenDAO. Properties
 * fixes the column order as id, title, content, images, sort, type. createTable lays the columns
 * out in that order, each bindValues binds a field at its ordinal plus one, and each readEntity
 * reads it at the cursor offset plus its ordinal, so all of these must change together. A null id
 * is left unbound so SQLite picks a row id, and updateKeyAfterInsert writes that id back onto the
 * entity.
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

public class InformationDao extends AbstractDao<Information, Long> {

    /**
     * createTable and dropTable repeat this literal rather than using the constant, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "information_list";

    /**
     * Properties of entity Information, with their column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position that the bind and read methods use; the true
         * flag marks this property as the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Images = new Property(3, String.class, "images", false, "IMAGES");
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
    }


    public InformationDao(DaoConfig config) {
        super(config);
    }
    
    public InformationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only SORT is NOT NULL, matching the primitive int field. The other columns accept the
        // NULL that bindValues produces by leaving a parameter unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"information_list\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"IMAGES\" TEXT," + // 3: images
                "\"SORT\" INTEGER NOT NULL ," + // 4: sort
                "\"TYPE\" TEXT);"); // 5: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"information_list\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Information entity) {
        // Statements may be reused between entities, so the bindings are cleared first; otherwise
        // a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound and is inserted as NULL, so SQLite assigns the next row id
            // for the INTEGER PRIMARY KEY column.
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String images = entity.getImages();
        if (images != null) {
            stmt.bindString(4, images);
        }
        // sort is a primitive and is bound unconditionally, which satisfies the NOT NULL
        // constraint.
        stmt.bindLong(5, entity.getSort());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Information entity) {
        // Binds the same fields as the SQLiteStatement overload; both overloads must stay in step
        // when a column changes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String images = entity.getImages();
        if (images != null) {
            stmt.bindString(4, images);
        }
        stmt.bindLong(5, entity.getSort());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's slice, so with offset 3 it is read from
        // cursor column 3; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Information readEntity(Cursor cursor, int offset) {
        // Each text column is checked for NULL so it maps back to null. sort is read with getInt
        // directly because its column is NOT NULL.
        Information entity = new Information(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // images
            cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Information entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImages(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Information entity, long rowId) {
        // Writes the row id SQLite assigned back onto the entity, so hasKey returns true for it
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Information entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(Information entity) {
        return entity.getId() != null;
    }
}
