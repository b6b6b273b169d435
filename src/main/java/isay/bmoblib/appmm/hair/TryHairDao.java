/*
 * Maps TryHair entities to the SQLite table hair_list for greenDAO. The nine columns run id, sort,
 * gender, name, hair, image, recomment, home, localType. The Properties ordinals, the CREATE TABLE
 * order, the bind indexes (ordinal plus one) and the readEntity offsets all follow that order, so
 * adding a column means changing every one of them together. The booleans are stored as INTEGER 1
 * or 0 and read back with any nonzero value meaning true. A null id is left unbound so SQLite
 * assigns a row id, which updateKeyAfterInsert copies onto the entity.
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

public class TryHairDao extends AbstractDao<TryHair, Long> {

    public static final String TABLENAME = "hair_list";

    /**
     * Properties of entity TryHair, with their column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sort = new Property(1, int.class, "sort", false, "SORT");
        public final static Property Gender = new Property(2, int.class, "gender", false, "GENDER");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Hair = new Property(4, String.class, "hair", false, "HAIR");
        public final static Property Image = new Property(5, String.class, "image", false, "IMAGE");
        /**
         * Declared as boolean but persisted in an INTEGER column; see the 1L/0L binding and the
         * getShort reads below.
         */
        public final static Property Recomment = new Property(6, boolean.class, "recomment", false, "RECOMMENT");
        public final static Property Home = new Property(7, boolean.class, "home", false, "HOME");
        public final static Property LocalType = new Property(8, String.class, "localType", false, "LOCAL_TYPE");
    }


    public TryHairDao(DaoConfig config) {
        super(config);
    }
    
    public TryHairDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every primitive field (sort, gender and both flags) maps to an INTEGER NOT NULL column;
        // only the text columns and _id accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"hair_list\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SORT\" INTEGER NOT NULL ," + // 1: sort
                "\"GENDER\" INTEGER NOT NULL ," + // 2: gender
                "\"NAME\" TEXT," + // 3: name
                "\"HAIR\" TEXT," + // 4: hair
                "\"IMAGE\" TEXT," + // 5: image
                "\"RECOMMENT\" INTEGER NOT NULL ," + // 6: recomment
                "\"HOME\" INTEGER NOT NULL ," + // 7: home
                "\"LOCAL_TYPE\" TEXT);"); // 8: localType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"hair_list\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TryHair entity) {
        // Statements can be reused across entities, so clearing keeps a null name, hair, image or
        // localType from carrying an earlier entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, so the insert sends NULL and SQLite generates the INTEGER
            // PRIMARY KEY value.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSort());
        stmt.bindLong(3, entity.getGender());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String hair = entity.getHair();
        if (hair != null) {
            stmt.bindString(5, hair);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
        // Booleans become 1 or 0: with recomment true and home false, 1 is bound at index 7 and 0
        // at index 8.
        stmt.bindLong(7, entity.getRecomment() ? 1L: 0L);
        stmt.bindLong(8, entity.getHome() ? 1L: 0L);
 
        String localType = entity.getLocalType();
        if (localType != null) {
            stmt.bindString(9, localType);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TryHair entity) {
        // Binds the same values as the SQLiteStatement overload; both must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSort());
        stmt.bindLong(3, entity.getGender());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String hair = entity.getHair();
        if (hair != null) {
            stmt.bindString(5, hair);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
        stmt.bindLong(7, entity.getRecomment() ? 1L: 0L);
        stmt.bindLong(8, entity.getHome() ? 1L: 0L);
 
        String localType = entity.getLocalType();
        if (localType != null) {
            stmt.bindString(9, localType);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's slice, read at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TryHair readEntity(Cursor cursor, int offset) {
        // The flags are read as getShort(...) != 0, so any nonzero stored value becomes true. sort
        // and gender use getInt with no NULL check because their columns are NOT NULL.
        TryHair entity = new TryHair(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // sort
            cursor.getInt(offset + 2), // gender
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hair
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image
            cursor.getShort(offset + 6) != 0, // recomment
            cursor.getShort(offset + 7) != 0, // home
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // localType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TryHair entity, int offset) {
        // Overwrites every field of an existing entity from the same column positions as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSort(cursor.getInt(offset + 1));
        entity.setGender(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHair(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRecomment(cursor.getShort(offset + 6) != 0);
        entity.setHome(cursor.getShort(offset + 7) != 0);
        entity.setLocalType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TryHair entity, long rowId) {
        // Stores the generated row id on the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TryHair entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(TryHair entity) {
        // True once an id exists, whether the caller set it or updateKeyAfterInsert did.
        return entity.getId() != null;
    }
}
