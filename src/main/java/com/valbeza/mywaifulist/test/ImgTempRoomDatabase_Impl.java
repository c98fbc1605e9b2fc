/*
 * Builds the Room database that holds the imgtemp table and hands out its DAO. createOpenHelper
 * plugs a RoomOpenHelper delegate into the configured SQLite helper factory. The delegate creates
 * or drops the table and checks on open that the stored table matches the schema declared here. It
 * also passes create, open and destructive-migration events to any registered callbacks. The
 * invalidation tracker watches imgtemp so that the DAO's LiveData reads refresh after writes.
 * imgTempDao builds one DAO lazily and returns that same instance afterwards.
 */
package com.valbeza.mywaifulist.test;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ImgTempRoomDatabase_Impl extends ImgTempRoomDatabase {
    /**
     * volatile makes the double-checked lazy init in imgTempDao publish a fully built DAO to
     * other threads.
     */
    private volatile ImgTempDao _imgTempDao;

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1. RoomOpenHelper compares the first trailing hash
        // string, the one written in createAllTables, with the hash stored in room_master_table.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column types and NOT NULL flags here must match onValidateSchema below, or a
                // later open fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `imgtemp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `nsfw` INTEGER NOT NULL, `idImg` INTEGER NOT NULL, `save` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keeps a single identity row under id 42; OR REPLACE overwrites it when it
                // already exists.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de83e48a007d440a552c56da28a7e3f4')");
            }

            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `imgtemp`");
                // mCallbacks may be null when none were registered, so each callback loop checks
                // it first.
                if (ImgTempRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = ImgTempRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ImgTempRoomDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            protected void onCreate(SupportSQLiteDatabase _db) {
                if (ImgTempRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = ImgTempRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ImgTempRoomDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialized and before callbacks run,
                // because both use the open database.
                ImgTempRoomDatabase_Impl.this.mDatabase = _db;
                ImgTempRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ImgTempRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = ImgTempRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ImgTempRoomDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsImgtemp = new HashMap<>(6);
                // The arguments are name, type, not-null, primary-key position, default value and
                // origin. Only id has position 1; the other columns have 0 because they are not
                // part of the key.
                _columnsImgtemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsImgtemp.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
                _columnsImgtemp.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
                _columnsImgtemp.put("nsfw", new TableInfo.Column("nsfw", "INTEGER", true, 0, null, 1));
                _columnsImgtemp.put("idImg", new TableInfo.Column("idImg", "INTEGER", true, 0, null, 1));
                _columnsImgtemp.put("save", new TableInfo.Column("save", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysImgtemp = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesImgtemp = new HashSet<>(0);
                TableInfo _infoImgtemp = new TableInfo("imgtemp", _columnsImgtemp, _foreignKeysImgtemp, _indicesImgtemp);
                // Reads the real table from the database and compares columns, foreign keys and
                // indexes. Any difference returns false with both descriptions in the message.
                TableInfo _existingImgtemp = TableInfo.read(_db, "imgtemp");
                if (_infoImgtemp.equals(_existingImgtemp)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "imgtemp(com.valbeza.mywaifulist.test.ImgTemp).\n Expected:\n" + _infoImgtemp + "\n Found:\n" + _existingImgtemp);
            }
        }, "de83e48a007d440a552c56da28a7e3f4", "c38ffbb47d62714a9004ebd35af191f5");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are declared, so the tracker only watches imgtemp.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "imgtemp");
    }

    public void clearAllTables() {
        // The delete and VACUUM block, so the method refuses to run on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `imgtemp`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the deletion back to the
            // main file. SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ImgTempDao imgTempDao() {
        ImgTempDao dao;
        // Fast path without locking once the DAO exists.
        if (this._imgTempDao != null) {
            return this._imgTempDao;
        }
        // Checking again under the lock means two racing threads still create only one
        // ImgTempDao_Impl.
        synchronized (this) {
            if (this._imgTempDao == null) {
                this._imgTempDao = new ImgTempDao_Impl(this);
            }
            dao = this._imgTempDao;
        }
        return dao;
    }
}
