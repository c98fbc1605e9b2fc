/*
 * Opens the SQLite database through the configured helper factory and gives RoomOpenHelper a
 * delegate that creates, drops and checks the waifu table and passes each lifecycle event to the
 * registered callbacks. On open it keeps the database and starts change tracking. The
 * InvalidationTracker it builds watches only waifu, which is what lets observed queries refresh
 * after writes. clearAllTables empties the table and compacts the file, and waifuDao hands out a
 * single WaifuDao_Impl per database instance.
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

/**
 * Room's implementation of WaifuRoomDatabase, loaded by name from Room.databaseBuilder: the table
 * waifu with the 26 columns that WaifuDao_Impl binds and reads, in that order.
 */
public final class WaifuRoomDatabase_Impl extends WaifuRoomDatabase {
    /**
     * Built on first use by waifuDao. It is volatile so that a thread which sees it as non-null
     * also sees the finished object.
     */
    private volatile WaifuDao _waifuDao;

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version. A stored database with another version needs a migration,
        // or else dropAllTables followed by createAllTables when the builder allows destructive
        // fallback.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL and id is the autoincrement key. onValidateSchema below
                // must describe exactly this shape, or opening fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `waifu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iid` INTEGER NOT NULL, `originalName` TEXT NOT NULL, `romanjiName` TEXT NOT NULL, `name` TEXT NOT NULL, `img` TEXT NOT NULL, `url` TEXT NOT NULL, `originPlace` TEXT NOT NULL, `age` INTEGER NOT NULL, `height` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `blood_type` TEXT NOT NULL, `type` TEXT NOT NULL, `bust` INTEGER NOT NULL, `waist` INTEGER NOT NULL, `hip` INTEGER NOT NULL, `popularity` INTEGER NOT NULL, `likePlace` INTEGER NOT NULL, `trashPlace` INTEGER NOT NULL, `like` INTEGER NOT NULL, `dislike` INTEGER NOT NULL, `description` TEXT NOT NULL, `series` TEXT NOT NULL, `birthDay` TEXT NOT NULL, `isWaifu` INTEGER NOT NULL, `saved` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the identity hash passed to RoomOpenHelper
                // below. On each open the stored value is compared with it, and a mismatch stops
                // the open.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0a3c8e41d2f7a96e1c0d4b8f27a3e5')");
            }

            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Reached only on a destructive migration. Callbacks are told after the table is
                // gone, and createAllTables then builds it again.
                _db.execSQL("DROP TABLE IF EXISTS `waifu`");
                if (WaifuRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = WaifuRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) WaifuRoomDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            protected void onCreate(SupportSQLiteDatabase _db) {
                if (WaifuRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = WaifuRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) WaifuRoomDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker set up before user callbacks
                // run, so an onOpen callback already works against an open, tracked database.
                WaifuRoomDatabase_Impl.this.mDatabase = _db;
                WaifuRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (WaifuRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = WaifuRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) WaifuRoomDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives the name, the SQL type, not-null, and its position in the
                // primary key (0 for none). id is 1, the only key column.
                HashMap<String, TableInfo.Column> _columnsWaifu = new HashMap<>(26);
                _columnsWaifu.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsWaifu.put("iid", new TableInfo.Column("iid", "INTEGER", true, 0, null, 1));
                _columnsWaifu.put("originalName", new TableInfo.Column("originalName", "TEXT", true, 0, null, 1));
                _columnsWaifu.put("romanjiName", new TableInfo.Column("romanjiName", "TEXT", true, 0, null, 1));
                _columnsWaifu.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsWaifu.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, 1));
                _columnsWaifu.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsWaifu.put("originPlace", new TableInfo.Column("originPlace", "TEXT", true, 0, null, 1));
                _columnsWaifu.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
                _columnsWaifu.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                _columnsWaifu.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, 1));
                _columnsWaifu.put("blood_type", new TableInfo.Column("blood_type", "TEXT", true, 0, null, 1));
                _columnsWaifu.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsWaifu.put("bust", new TableInfo.Column("bust", "INTEGER", true, 0, null, 1));
                _columnsWaifu.put("waist", new TableInfo.Column("waist", "INTEGER", true, 0, null, 1));
                _columnsWaifu.put("hip", new TableInfo.Column("hip", "INTEGER", true, 0, null, 1));
                _columnsWaifu.put("popularity", new TableInfo.Column("popularity", "INTEGER", true, 0, null, 1));
                _columnsWaifu.put("likePlace", new TableInfo.Column("likePlace", "INTEGER", true, 0, null, 1));
                _columnsWaifu.put("trashPlace", new TableInfo.Column("trashPlace", "INTEGER", true, 0, null, 1));
                _columnsWaifu.put("like", new TableInfo.Column("like", "INTEGER", true, 0, null, 1));
                _columnsWaifu.put("dislike", new TableInfo.Column("dislike", "INTEGER", true, 0, null, 1));
                _columnsWaifu.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsWaifu.put("series", new TableInfo.Column("series", "TEXT", true, 0, null, 1));
                _columnsWaifu.put("birthDay", new TableInfo.Column("birthDay", "TEXT", true, 0, null, 1));
                _columnsWaifu.put("isWaifu", new TableInfo.Column("isWaifu", "INTEGER", true, 0, null, 1));
                _columnsWaifu.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0, null, 1));
                // Both sets are empty, so the stored table must have no foreign keys either for
                // the comparison to pass.
                HashSet<TableInfo.ForeignKey> _foreignKeysWaifu = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesWaifu = new HashSet<>(0);
                TableInfo _infoWaifu = new TableInfo("waifu", _columnsWaifu, _foreignKeysWaifu, _indicesWaifu);
                TableInfo _existingWaifu = TableInfo.read(_db, "waifu");
                // A match needs the same columns, types, null rules and key positions as the live
                // table. An added column or a changed type gives the false result below, whose
                // message prints both shapes.
                if (_infoWaifu.equals(_existingWaifu)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "waifu(com.valbeza.mywaifulist.test.Waifu).\n Expected:\n" + _infoWaifu + "\n Found:\n" + _existingWaifu);
            }
        }, "5b0a3c8e41d2f7a96e1c0d4b8f27a3e5", "a9c4e07d1b3f58e2c6d90a7b4e1f3c28");
        // Uses the file name from the builder; an in-memory builder gives no name.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so only writes to waifu mark observers as
        // stale.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "waifu");
    }

    public void clearAllTables() {
        // Throws on the main thread unless the builder allows main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction so it commits as one step. If it throws,
            // endTransaction rolls it back, because setTransactionSuccessful was never reached.
            _db.execSQL("DELETE FROM `waifu`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, whether or not the delete succeeded. A full
            // checkpoint moves the WAL into the main file. VACUUM, which SQLite refuses inside a
            // transaction, runs only when no outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public WaifuDao waifuDao() {
        if (this._waifuDao != null) {
            return this._waifuDao;
        }
        synchronized (this) {
            // Checked again under the lock. If two threads both see null on their first call, only
            // the first builds the instance and both return it.
            if (this._waifuDao == null) {
                this._waifuDao = new WaifuDao_Impl(this);
            }
            return this._waifuDao;
        }
    }
}
