/*
 * Implements ImgTempDao for a RoomDatabase with a single imgtemp table, turning ImgTemp objects
 * into rows and rows back into ImgTemp objects. The constructor compiles one insertion adapter and
 * three reusable statements bound to the database. Each write method acquires its statement, binds
 * the id if it has one, runs it in its own transaction and then releases it. The two reads return
 * LiveData built by the invalidation tracker, so they query again after writes to imgtemp. The
 * save column is a flag: updatetrue and updatefalse set it, deleteAll removes only unsaved rows
 * and getAllSave reads saved ones.
 */
package com.valbeza.mywaifulist.test;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImgTempDao_Impl implements ImgTempDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<ImgTemp> insertionAdapterOfImgTemp;
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement preparedStmtOfUpdatetrue;
    private final SharedSQLiteStatement preparedStmtOfUpdatefalse;

    public ImgTempDao_Impl(RoomDatabase __db) {
        this.db = __db;
        // Binds one ImgTemp into the six placeholders in column order. With INSERT OR IGNORE, a
        // row that breaks a constraint, such as an existing id, is skipped without an error.
        this.insertionAdapterOfImgTemp = new EntityInsertionAdapter<ImgTemp>(__db) {
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an ImgTemp with id 0 gets a new
                // AUTOINCREMENT key, while any other id is inserted as given.
                return "INSERT OR IGNORE INTO `imgtemp` (`id`,`path`,`thumbnail`,`nsfw`,`idImg`,`save`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, ImgTemp value) {
                statement.bindLong(1, value.getId());
                // A null path or thumbnail is bound as SQL NULL, but the table declares both NOT
                // NULL, so under OR IGNORE that row is not stored.
                if (value.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPath());
                }
                if (value.getThumbnail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getThumbnail());
                }
                statement.bindLong(4, value.getNsfw());
                statement.bindLong(5, value.getIdImg());
                // The boolean is stored as 1 or 0, matching the '1' and '0' tests in the
                // statements and queries here.
                statement.bindLong(6, value.getSave() ? 1L : 0L);
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // The INTEGER affinity of save turns the text '0' into 0 before comparing, so only
                // rows with a clear flag go and saved rows stay.
                return "DELETE FROM imgtemp where save = '0'";
            }
        };
        this.preparedStmtOfUpdatetrue = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "update imgtemp set save = '1' where id = ?";
            }
        };
        this.preparedStmtOfUpdatefalse = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "update imgtemp set save = '0' where id = ?";
            }
        };
    }

    @Override
    public void insert(ImgTemp imgTemp) {
        this.db.assertNotSuspendingTransaction();
        // The row commits only if the adapter returns normally; on an exception
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfImgTemp.insert(imgTemp);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // acquire reuses the one compiled statement when it is free, so release must run in
        // finally, after endTransaction, even if the delete throws.
        SupportSQLiteStatement stmt = this.preparedStmtOfDeleteAll.acquire();
        this.db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override
    public void updatetrue(int id) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.preparedStmtOfUpdatetrue.acquire();
        // The id is bound before the transaction starts; an id with no matching row changes
        // nothing and raises no error.
        stmt.bindLong(1, (long) id);
        this.db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfUpdatetrue.release(stmt);
        }
    }

    @Override
    public void updatefalse(int id) {
        // Same steps as updatetrue but clears the flag, which makes the row a target of deleteAll.
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.preparedStmtOfUpdatefalse.acquire();
        stmt.bindLong(1, (long) id);
        this.db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfUpdatefalse.release(stmt);
        }
    }

    @Override
    public LiveData<List<ImgTemp>> getAll(int idImg) {
        // A pooled query with one argument slot. It is released in finalize below, not after each
        // run, because the LiveData may run it many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from imgtemp where idImg == ? ", 1);
        _statement.bindLong(1, (long) idImg);
        // Watches imgtemp, so any write here makes active observers get a newly queried list. The
        // false flag runs the query outside a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"imgtemp"}, false, new Callable<List<ImgTemp>>() {
            public List<ImgTemp> call() throws Exception {
                Cursor _cursor = DBUtil.query(ImgTempDao_Impl.this.db, _statement, false, null);
                try {
                    // Indexes are looked up by name once per run, and a missing column throws
                    // instead of giving -1.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    int _cursorIndexOfNsfw = CursorUtil.getColumnIndexOrThrow(_cursor, "nsfw");
                    int _cursorIndexOfIdImg = CursorUtil.getColumnIndexOrThrow(_cursor, "idImg");
                    int _cursorIndexOfSave = CursorUtil.getColumnIndexOrThrow(_cursor, "save");
                    List<ImgTemp> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Constructor order is id, path, thumbnail, nsfw, idImg, save. Any
                        // non-zero save becomes true, and no rows give an empty list, not null.
                        _result.add(new ImgTemp(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfPath), _cursor.getString(_cursorIndexOfThumbnail), _cursor.getInt(_cursorIndexOfNsfw), _cursor.getInt(_cursorIndexOfIdImg), _cursor.getInt(_cursorIndexOfSave) != 0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query only when the callable is garbage-collected.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<ImgTemp>> getAllSave() {
        // Returns the saved rows, marked '1' by updatetrue; it takes no argument, so no bind is needed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from imgtemp where save = '1'", 0);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"imgtemp"}, false, new Callable<List<ImgTemp>>() {
            public List<ImgTemp> call() throws Exception {
                Cursor _cursor = DBUtil.query(ImgTempDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    int _cursorIndexOfNsfw = CursorUtil.getColumnIndexOrThrow(_cursor, "nsfw");
                    int _cursorIndexOfIdImg = CursorUtil.getColumnIndexOrThrow(_cursor, "idImg");
                    int _cursorIndexOfSave = CursorUtil.getColumnIndexOrThrow(_cursor, "save");
                    List<ImgTemp> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new ImgTemp(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfPath), _cursor.getString(_cursorIndexOfThumbnail), _cursor.getInt(_cursorIndexOfNsfw), _cursor.getInt(_cursorIndexOfIdImg), _cursor.getInt(_cursorIndexOfSave) != 0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }
}
