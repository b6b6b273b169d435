/*
 * Maps InformationType entities to the SQLite table information_type for greenDAO. Unlike the
 * other tables here, the primary key _id is the last column, so type is ordinal 0, sort is 1 and
 * id is 2. createTable, both bindValues methods and both readEntity methods follow that order. A
 * null id is left unbound so SQLite assigns one, and updateKeyAfterInsert copies it back onto the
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

public class InformationTypeDao extends AbstractDao<InformationType, Long> {

    public static final String TABLENAME = "information_type";

    /**
     * Properties of entity InformationType, with their column names.
    */
    public static class Properties {
        public final static Property Type = new Property(0, String.class, "type", false, "TYPE");
        public final static Property Sort = new Property(1, int.class, "sort", false, "SORT");
        /**
         * The key is the third property, so every key access below uses position 2, which is bind
         * index 3.
         */
        public final static Property Id = new Property(2, Long.class, "id", true, "_id");
    }


    public InformationTypeDao(DaoConfig config) {
        super(config);
    }
    
    public InformationTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the property ordinals, because binding and reading go
        // by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"information_type\" (" +
                "\"TYPE\" TEXT," + // 0: type
                "\"SORT\" INTEGER NOT NULL ," + // 1: sort
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 2: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"information_type\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InformationType entity) {
        // Cleared first so that a null type or id from this entity does not inherit a value bound
        // earlier on a reused statement.
        stmt.clearBindings();
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
        stmt.bindLong(2, entity.getSort());
 
        Long id = entity.getId();
        if (id != null) {
            // Bind index 3 is the _id column. Leaving it unbound inserts NULL, and SQLite then
            // generates the row id.
            stmt.bindLong(3, id);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InformationType entity) {
        stmt.clearBindings();
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
        stmt.bindLong(2, entity.getSort());
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset plus 2: with offset 0 that is cursor column 2, the _id column.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }    

    @Override
    public InformationType readEntity(Cursor cursor, int offset) {
        // sort is read without a NULL check because its column is NOT NULL; the text and id
        // columns map NULL back to null.
        InformationType entity = new InformationType(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // type
            cursor.getInt(offset + 1), // sort
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InformationType entity, int offset) {
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSort(cursor.getInt(offset + 1));
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InformationType entity, long rowId) {
        // Stores the generated row id on the entity, so hasKey returns true from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InformationType entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(InformationType entity) {
        return entity.getId() != null;
    }
}
