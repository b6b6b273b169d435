/*
 * Holds one lazily built Room database, stored in draw.db, that exposes BmobDao.
 * Companion.getBmobDb gets the Application from ContextProvider, builds the database under a lock
 * on first use, and returns its DAO.
 */
package com.common.bmob.db;

import android.app.Application;
import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.base.core.util.ContextProvider;

/**
 * 描述：数据库存储
 */
public abstract class BmobDatabase extends RoomDatabase {

    public static final Companion Companion = new Companion();

    private static final String DB_NAME = "draw.db";
    private static volatile BmobDatabase database;

    public abstract BmobDao bmobDao();

    public static final class Companion {
        private Companion() {
        }

        private final BmobDatabase getDb(Context context) {
            // Double-checked locking reads the volatile field once without a lock, then reads it
            // again under the lock so two threads cannot each build a database.
            BmobDatabase instance = database;
            if (instance == null) {
                synchronized (this) {
                    instance = database;
                    if (instance == null) {
                        instance = buildDatabase(context);
                        database = instance;
                    }
                }
            }
            return instance;
        }

        private final BmobDatabase buildDatabase(Context context) {
            // Allows DAO calls on the main thread and keeps data across a 1 to 2 upgrade through a
            // no-op migration; other version changes with no migration path drop and recreate the
            // tables.
            return Room.databaseBuilder(context, BmobDatabase.class, DB_NAME)
                    .allowMainThreadQueries().addMigrations(MIGRATION_1_2).fallbackToDestructiveMigration().build();
        }

        public final BmobDao getBmobDb() {
            Application application = ContextProvider.getApplication();
            return getDb(application).bmobDao();
        }

    }

    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // nothing to migrate
        }
    };

}
