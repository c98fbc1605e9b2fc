/*
 * Stores and reads rows of the waifu table in a Room database, converting each row to a Waifu
 * object and back. Writes go through a 26-column insert adapter and two reusable update
 * statements, and each write runs in its own transaction on the shared RoomDatabase. Reads take
 * one of two forms: LiveData lists that rerun their query whenever the waifu table changes, or
 * paging factories that load the same query in LIMIT/OFFSET slices. Every reader maps the same 26
 * columns by name into the Waifu constructor. The search readers share one filter, a lower-cased
 * substring match on name plus an isWaifu value of '1' or '0', and differ only in sort column.
 * Each query object is prepared and bound when its method is called, so the keyword stays fixed
 * for every later rerun or page.
 */
package com.valbeza.mywaifulist.test;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements each WaifuDao operation directly against the RoomDatabase given to the constructor.
 * It keeps no rows of its own, so every result comes either from a fresh query or from a LiveData
 * or paging object that queries when it is asked to.
 */
public final class WaifuDao_Impl implements WaifuDao {
    /**
     * The database that every statement, transaction and invalidation check in this class runs on.
     * The insert adapter and both update statements are built on this same instance, so they share
     * its connections and its invalidation tracker.
     */
    private final RoomDatabase __db;

    /**
     * Holds the 26-column INSERT and binds one Waifu into it per row. Both insert and insertAll go
     * through this adapter, so a change to its column list or binding order changes both methods.
     */
    private final EntityInsertionAdapter<Waifu> __insertionAdapterOfWaifu;

    /**
     * Reusable compiled update that sets the saved flag on one row. save acquires it, binds the
     * id, runs it and releases it, so repeated calls reuse one compiled statement while it is
     * free.
     */
    private final SharedSQLiteStatement __preparedStmtOfSave;

    /**
     * Counterpart of the saved statement that clears the flag. saveUn runs it through the same
     * acquire, bind, run and release cycle, and it never shares a compiled statement with save.
     */
    private final SharedSQLiteStatement __preparedStmtOfSaveUn;

    /**
     * Builds the adapter and both shared statements up front. No SQL is compiled here, because
     * each anonymous class only supplies its query text when a statement is first acquired or an
     * insert first runs.
     */
    public WaifuDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter supplies the INSERT text and the per-row binding, while the
        // library handles acquiring and reusing the compiled statement. bind fills all 26
        // placeholders for every row it is given.
        this.__insertionAdapterOfWaifu = new EntityInsertionAdapter<Waifu>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that would break a uniqueness constraint is skipped
                // silently, with no error and no overwrite. So inserting a known key again leaves
                // the stored row unchanged, including its saved flag. Columns and placeholders
                // match by position: placeholder n receives whatever bind puts at index n, so the
                // column list and the bind indexes must change together.
                return "INSERT OR IGNORE INTO `waifu` (`id`,`iid`,`originalName`,`romanjiName`,`name`,`img`,`url`,`originPlace`,`age`,`height`,`weight`,`blood_type`,`type`,`bust`,`waist`,`hip`,`popularity`,`likePlace`,`trashPlace`,`like`,`dislike`,`description`,`series`,`birthDay`,`isWaifu`,`saved`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Waifu value) {
                // Placeholders are numbered from 1 in the order of the INSERT column list. id and
                // iid go in through bindLong with no null branch, so they always fill slots 1 and
                // 2.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIid());
                // Each text column uses this two-way branch because the Android binding API
                // rejects a null passed to bindString. A null field is stored as SQL NULL instead,
                // and the readers get it back as null.
                if (value.getOriginalName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOriginalName());
                }
                // Each text field from slot 3 to slot 8 keeps its own fixed index even when it is
                // null. The slot numbers therefore never shift: a null romanji name still leaves
                // the display name at slot 5.
                if (value.getRomanjiName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRomanjiName());
                }
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                if (value.getImg() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getImg());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUrl());
                }
                if (value.getOriginPlace() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOriginPlace());
                }
                // Slots 9 to 11 take the numeric fields straight through bindLong, with no null
                // check, widening each to a 64-bit integer. An age of 17, for example, is stored
                // as the integer 17.
                stmt.bindLong(9, value.getAge());
                stmt.bindLong(10, value.getHeight());
                stmt.bindLong(11, value.getWeight());
                // The two text slots 12 and 13 sit between two runs of numeric slots. The binding
                // here interleaves strings and numbers exactly as the INSERT column list does.
                if (value.getBlood_type() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBlood_type());
                }
                if (value.getType() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getType());
                }
                // Slots 14 to 21 hold the remaining eight numeric fields in column order. They
                // include popularity, likePlace and trashPlace, which the search queries sort on,
                // so a wrong index here would silently change the order of search results.
                stmt.bindLong(14, value.getBust());
                stmt.bindLong(15, value.getWaist());
                stmt.bindLong(16, value.getHip());
                stmt.bindLong(17, value.getPopularity());
                stmt.bindLong(18, value.getLikePlace());
                stmt.bindLong(19, value.getTrashPlace());
                stmt.bindLong(20, value.getLike());
                stmt.bindLong(21, value.getDislike());
                // The last three text fields fill slots 22 to 24, with the same NULL handling as
                // the earlier text columns.
                if (value.getDescription() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getDescription());
                }
                if (value.getSeries() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getSeries());
                }
                if (value.getBirthDay() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getBirthDay());
                }
                // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1
                // and false becomes 0. The readers reverse this with a nonzero test, and this
                // binder writes only these two values.
                final int _tmp;
                _tmp = value.isWaifu() ? 1 : 0;
                stmt.bindLong(25, _tmp);
                // saved uses the same 1/0 encoding in the last slot, 26. It is the column that
                // save and saveUn overwrite later and that getAllFavourite filters on.
                final int _tmp_1;
                _tmp_1 = value.getSaved() ? 1 : 0;
                stmt.bindLong(26, _tmp_1);
            }
        };
        // Statement behind save. It has one placeholder for the row id and changes only the saved
        // column, leaving every other column of the row as it was.
        this.__preparedStmtOfSave = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite accepts == as a synonym for =. An id that matches no row updates zero
                // rows, and SQLite raises no error for that.
                final String _query = "update waifu set saved = '1' where id == ?";
                return _query;
            }
        };
        // Statement behind saveUn. It is built the same way as the save statement and differs only
        // in the value it writes to saved.
        this.__preparedStmtOfSaveUn = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Writing '0' removes the row from getAllFavourite's filter, and a live favourite
                // list drops it on its next reload.
                final String _query = "update waifu set saved = '0' where id == ?";
                return _query;
            }
        };
    }

    /**
     * Inserts one Waifu under the INSERT OR IGNORE rule, so a colliding key makes the call a
     * silent no-op rather than an exception. The call blocks until the write has committed and
     * returns nothing, not even the new row id.
     */
    @Override
    public void insert(final Waifu waifu) {
        // Throws if this blocking call is made while a suspending (coroutine) transaction is
        // active on the current thread. This keeps the transaction opened below from interleaving
        // with a coroutine transaction.
        __db.assertNotSuspendingTransaction();
        // The transaction commits only if setTransactionSuccessful is reached. If the insert
        // throws, that call is skipped and endTransaction in the finally block rolls the insert
        // back.
        __db.beginTransaction();
        try {
            // The adapter acquires its compiled INSERT, binds this Waifu and executes it, all on
            // the connection that holds the transaction opened above.
            __insertionAdapterOfWaifu.insert(waifu);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs on both the success and the failure path, so the connection is
            // not left inside an open transaction after the call returns or throws.
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list inside one transaction, so an exception partway through rolls back
     * every row this call had inserted. Rows that only hit an existing key are skipped under OR
     * IGNORE and do not stop the rest. Example: for ids 1, 2 and 3 where 2 already exists, rows 1
     * and 3 are added and row 2 keeps its stored values.
     */
    @Override
    public void insertAll(final List<Waifu> waifuList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An empty list inserts nothing, and the transaction commits with no change. For a
            // longer list the adapter binds and executes its one compiled statement once per
            // element rather than compiling the SQL again for each row.
            __insertionAdapterOfWaifu.insert(waifuList);
            __db.setTransactionSuccessful();
        } finally {
            // Whatever happens in the loop, the transaction is closed here. Observers of the waifu
            // table are told about the change only after a successful commit.
            __db.endTransaction();
        }
    }

    /**
     * Marks the row with the given id as saved by running the shared update in its own
     * transaction. Live queries watching the waifu table, such as the one from getAllFavourite,
     * reload after the commit and pick up the change.
     */
    @Override
    public void save(final int id) {
        __db.assertNotSuspendingTransaction();
        // acquire returns the shared compiled statement when it is free and a new one when another
        // caller holds it. Two concurrent save calls therefore do not overwrite each other's bound
        // id.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSave.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction begins. Binding only touches the statement, so
        // doing it outside the try does not affect commit or rollback.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows it changed, and that number is
            // dropped here. A caller cannot tell a missing id from a successful update.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after endTransaction, in the same finally block, so it
            // goes back to the pool even when the update threw. Until it is released, each further
            // acquire has to build a new statement.
            __preparedStmtOfSave.release(_stmt);
        }
    }

    /**
     * Clears the saved flag on the row with the given id, following save step by step but with its
     * own shared statement. Calling it on a row that is not saved still writes '0' and commits,
     * which also wakes observers of the waifu table.
     */
    @Override
    public void saveUn(final int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveUn.acquire();
        int _argIndex = 1;
        // As in save, the id is bound at placeholder 1, the only argument the statement has.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // The changed-row count is discarded here as well, so an unknown id is not reported to
            // the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returning the statement to its own pool lets the next saveUn reuse it; this pool is
            // separate from save's.
            __preparedStmtOfSaveUn.release(_stmt);
        }
    }

    /**
     * Returns every row of the waifu table as a live list. No query runs during this call: loading
     * starts when the LiveData becomes active, and each later commit that touches waifu triggers
     * another full reload into a new list.
     */
    @Override
    public LiveData<List<Waifu>> getAll() {
        final String _sql = "SELECT * from waifu";
        // The pooled query object takes zero arguments. The callable below captures it and reuses
        // it on every reload, and it goes back to the pool only from finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Registers interest in the waifu table alone, with inTransaction set to false. The
        // callable then runs outside a transaction on Room's background executor whenever the
        // LiveData is active and the table has been invalidated.
        return __db.getInvalidationTracker().createLiveData(new String[]{"waifu"}, false, new Callable<List<Waifu>>() {
            @Override
            public List<Waifu> call() throws Exception {
                // maybeCopy is false, so the cursor is used directly rather than copied into
                // memory first. The null cancellation signal means a running load cannot be
                // cancelled.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on every reload rather than assumed
                    // from SELECT *. A table whose physical column order differs still maps
                    // correctly, while a missing column throws IllegalArgumentException and the
                    // reload fails.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
                    final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
                    final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "romanjiName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "originPlace");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    // The lookup uses the exact stored column name blood_type. Renaming that
                    // column means changing this string as well as the INSERT column list.
                    final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_type");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(_cursor, "bust");
                    final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
                    final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
                    final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
                    final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "likePlace");
                    final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "trashPlace");
                    // like is an SQL keyword, which is why the INSERT quotes it with backticks.
                    // Here it is only a name handed to the cursor lookup, so no quoting is needed.
                    final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
                    final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
                    final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
                    final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaifu");
                    final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
                    // The list is sized to the row count before reading. A table with no rows
                    // gives an empty list, not null.
                    final List<Waifu> _result = new ArrayList<Waifu>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext both advances and
                    // reports whether a row exists. With three rows the body runs three times, and
                    // the fourth call returns false.
                    while(_cursor.moveToNext()) {
                        final Waifu _item;
                        final int _tmpId;
                        // Each column goes into its own final local first, and all 26 reach the
                        // constructor together. A Waifu is only created once its whole row has
                        // been read.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpIid;
                        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
                        final String _tmpOriginalName;
                        // getString returns null for an SQL NULL. That is how a text field the
                        // binder stored as NULL comes back as a null field.
                        _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
                        final String _tmpRomanjiName;
                        _tmpRomanjiName = _cursor.getString(_cursorIndexOfRomanjiName);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpImg;
                        _tmpImg = _cursor.getString(_cursorIndexOfImg);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpOriginPlace;
                        _tmpOriginPlace = _cursor.getString(_cursorIndexOfOriginPlace);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final int _tmpWeight;
                        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                        final String _tmpBlood_type;
                        _tmpBlood_type = _cursor.getString(_cursorIndexOfBloodType);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final int _tmpBust;
                        _tmpBust = _cursor.getInt(_cursorIndexOfBust);
                        final int _tmpWaist;
                        _tmpWaist = _cursor.getInt(_cursorIndexOfWaist);
                        final int _tmpHip;
                        _tmpHip = _cursor.getInt(_cursorIndexOfHip);
                        final int _tmpPopularity;
                        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
                        final int _tmpLikePlace;
                        _tmpLikePlace = _cursor.getInt(_cursorIndexOfLikePlace);
                        final int _tmpTrashPlace;
                        _tmpTrashPlace = _cursor.getInt(_cursorIndexOfTrashPlace);
                        final int _tmpLike;
                        _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                        final int _tmpDislike;
                        _tmpDislike = _cursor.getInt(_cursorIndexOfDislike);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpSeries;
                        _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
                        final String _tmpBirthDay;
                        _tmpBirthDay = _cursor.getString(_cursorIndexOfBirthDay);
                        final boolean _tmpIsWaifu;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsWaifu);
                        // Any nonzero integer reads as true: a stored 1 gives true, 0 gives false,
                        // and a value such as 2 written elsewhere would also give true.
                        _tmpIsWaifu = _tmp != 0;
                        final boolean _tmpSaved;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
                        _tmpSaved = _tmp_1 != 0;
                        // Arguments follow the constructor's parameter order, which matches the
                        // INSERT column order. Swapping two neighbours of the same type, such as
                        // bust and waist, would compile but silently mix up the fields.
                        _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                        _result.add(_item);
                    }
                    // Each reload builds and returns a new list, so observers receive a new object
                    // each time rather than an earlier list changed in place.
                    return _result;
                } finally {
                    // The cursor is closed whether the mapping finishes or throws, so a failed
                    // reload does not leave it open.
                    _cursor.close();
                }
            }

            // The pooled query is released only when this callable is garbage-collected. The
            // LiveData may rerun the same query object any number of times while it is alive, so
            // it cannot be released after the first load.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns a live list of the rows whose saved flag is set. The LiveData watches the whole
     * waifu table, so any committed write to it, not only save or saveUn, reruns this query. After
     * save(7) commits, row 7 appears on the next emission; after saveUn(7), it disappears.
     */
    @Override
    public LiveData<List<Waifu>> getAllFavourite() {
        // Selects the same 26 columns as getAll, so the row mapping below is the same. Only the
        // WHERE clause narrows the rows.
        final String _sql = "SELECT * from waifu where saved = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"waifu"}, false, new Callable<List<Waifu>>() {
            @Override
            public List<Waifu> call() throws Exception {
                // Each reload reads what has been committed when it starts. A save committed while
                // a load is running is reflected by the next reload, not by the current one.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
                    final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
                    final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "romanjiName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "originPlace");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_type");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(_cursor, "bust");
                    final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
                    final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
                    final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
                    final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "likePlace");
                    final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "trashPlace");
                    final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
                    final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
                    final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
                    final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaifu");
                    final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
                    final List<Waifu> _result = new ArrayList<Waifu>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Waifu _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpIid;
                        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
                        final String _tmpOriginalName;
                        _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
                        final String _tmpRomanjiName;
                        _tmpRomanjiName = _cursor.getString(_cursorIndexOfRomanjiName);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpImg;
                        _tmpImg = _cursor.getString(_cursorIndexOfImg);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpOriginPlace;
                        _tmpOriginPlace = _cursor.getString(_cursorIndexOfOriginPlace);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final int _tmpWeight;
                        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                        final String _tmpBlood_type;
                        _tmpBlood_type = _cursor.getString(_cursorIndexOfBloodType);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final int _tmpBust;
                        _tmpBust = _cursor.getInt(_cursorIndexOfBust);
                        final int _tmpWaist;
                        _tmpWaist = _cursor.getInt(_cursorIndexOfWaist);
                        final int _tmpHip;
                        _tmpHip = _cursor.getInt(_cursorIndexOfHip);
                        final int _tmpPopularity;
                        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
                        final int _tmpLikePlace;
                        _tmpLikePlace = _cursor.getInt(_cursorIndexOfLikePlace);
                        final int _tmpTrashPlace;
                        _tmpTrashPlace = _cursor.getInt(_cursorIndexOfTrashPlace);
                        final int _tmpLike;
                        _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                        final int _tmpDislike;
                        _tmpDislike = _cursor.getInt(_cursorIndexOfDislike);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpSeries;
                        _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
                        final String _tmpBirthDay;
                        _tmpBirthDay = _cursor.getString(_cursorIndexOfBirthDay);
                        final boolean _tmpIsWaifu;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsWaifu);
                        _tmpIsWaifu = _tmp != 0;
                        final boolean _tmpSaved;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
                        // Every row returned here passed the saved = '1' test, and an integer read
                        // of that value is 1. The flag therefore reads as true for each item in
                        // this list.
                        _tmpSaved = _tmp_1 != 0;
                        _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the list reaches observers. No Waifu keeps a
                    // reference to it, since every field was copied out inside the loop.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Searches by name among rows whose isWaifu is '1', ordered by likePlace from lowest to
     * highest. The keyword is bound now, so the returned LiveData searches for the same text on
     * every reload. A different keyword needs a new call and a new LiveData.
     */
    @Override
    public LiveData<List<Waifu>> get(final String keyword) {
        // The pattern is built in SQL as '%' + lower(keyword) + '%', and the name is lower-cased
        // too, so the match is a case-insensitive substring test. The keyword "Ai" becomes %ai%
        // and matches "Aika" and "Mai". An empty keyword gives %% and matches every non-null name.
        // A % or _ in the keyword acts as a wildcard, since no escape is applied.
        final String _sql = "SELECT * from waifu where lower(name) like '%'||lower(?)||'%' and  isWaifu = '1' order by likePlace ASC";
        // The second argument reserves exactly one bind slot, for the single ? in the pattern.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null keyword is bound as NULL. In SQLite, concatenating with NULL yields NULL, and
        // LIKE NULL is never true, so a null keyword gives an empty list rather than every row.
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The keyword is bound as typed. Case folding happens only in SQL through lower(), so
            // the Java side does no case mapping.
            _statement.bindString(_argIndex, keyword);
        }
        // This reload, like the other live queries, is triggered by any change to waifu. A save or
        // insert refreshes the search results even when it touches no matching row.
        return __db.getInvalidationTracker().createLiveData(new String[]{"waifu"}, false, new Callable<List<Waifu>>() {
            @Override
            public List<Waifu> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
                    final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
                    final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "romanjiName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "originPlace");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_type");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(_cursor, "bust");
                    final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
                    final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
                    final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
                    final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "likePlace");
                    final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "trashPlace");
                    final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
                    final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
                    final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
                    final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaifu");
                    final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
                    // The cursor is already sorted by likePlace and the loop appends in cursor
                    // order, so the list keeps that order. Rows with equal likePlace come back in
                    // an order SQLite does not fix.
                    final List<Waifu> _result = new ArrayList<Waifu>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Waifu _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpIid;
                        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
                        final String _tmpOriginalName;
                        _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
                        final String _tmpRomanjiName;
                        _tmpRomanjiName = _cursor.getString(_cursorIndexOfRomanjiName);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpImg;
                        _tmpImg = _cursor.getString(_cursorIndexOfImg);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpOriginPlace;
                        _tmpOriginPlace = _cursor.getString(_cursorIndexOfOriginPlace);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final int _tmpWeight;
                        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                        final String _tmpBlood_type;
                        _tmpBlood_type = _cursor.getString(_cursorIndexOfBloodType);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final int _tmpBust;
                        _tmpBust = _cursor.getInt(_cursorIndexOfBust);
                        final int _tmpWaist;
                        _tmpWaist = _cursor.getInt(_cursorIndexOfWaist);
                        final int _tmpHip;
                        _tmpHip = _cursor.getInt(_cursorIndexOfHip);
                        final int _tmpPopularity;
                        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
                        final int _tmpLikePlace;
                        _tmpLikePlace = _cursor.getInt(_cursorIndexOfLikePlace);
                        final int _tmpTrashPlace;
                        _tmpTrashPlace = _cursor.getInt(_cursorIndexOfTrashPlace);
                        final int _tmpLike;
                        _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                        final int _tmpDislike;
                        _tmpDislike = _cursor.getInt(_cursorIndexOfDislike);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpSeries;
                        _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
                        final String _tmpBirthDay;
                        _tmpBirthDay = _cursor.getString(_cursorIndexOfBirthDay);
                        final boolean _tmpIsWaifu;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsWaifu);
                        // Every row here passed the isWaifu = '1' filter, so this conversion
                        // yields true for each item in this list.
                        _tmpIsWaifu = _tmp != 0;
                        final boolean _tmpSaved;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
                        _tmpSaved = _tmp_1 != 0;
                        _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releasing here rather than after the first load keeps the bound keyword
                // available for every rerun of this search.
                _statement.release();
            }
        });
    }

    /**
     * Applies the same name filter and isWaifu = '1' restriction as get, but orders by popularity
     * ascending, so the smallest popularity value comes first. Rows with popularity 3, 1 and 2 are
     * returned in the order 1, 2, 3.
     */
    @Override
    public LiveData<List<Waifu>> getPopularity(final String keyword) {
        // Only the ORDER BY differs from get. getPopularityPaged uses exactly this SQL text, so
        // the full list and the paged version agree on order.
        final String _sql = "SELECT * from waifu where lower(name) like '%'||lower(?)||'%' and  isWaifu = '1' order  by popularity ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The keyword is bound once here and shared by every reload of the LiveData returned
            // below.
            _statement.bindString(_argIndex, keyword);
        }
        // Watches only the waifu table, because that is the only table the query reads.
        return __db.getInvalidationTracker().createLiveData(new String[]{"waifu"}, false, new Callable<List<Waifu>>() {
            @Override
            public List<Waifu> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
                    final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
                    final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "romanjiName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "originPlace");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_type");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(_cursor, "bust");
                    final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
                    final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
                    final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
                    final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "likePlace");
                    final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "trashPlace");
                    final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
                    final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
                    final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
                    final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaifu");
                    final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
                    // The capacity equals the number of matching rows, which can be zero for a
                    // keyword that matches no name; in that case an empty list is emitted.
                    final List<Waifu> _result = new ArrayList<Waifu>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Waifu _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpIid;
                        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
                        final String _tmpOriginalName;
                        _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
                        final String _tmpRomanjiName;
                        _tmpRomanjiName = _cursor.getString(_cursorIndexOfRomanjiName);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpImg;
                        _tmpImg = _cursor.getString(_cursorIndexOfImg);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpOriginPlace;
                        _tmpOriginPlace = _cursor.getString(_cursorIndexOfOriginPlace);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final int _tmpWeight;
                        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                        final String _tmpBlood_type;
                        _tmpBlood_type = _cursor.getString(_cursorIndexOfBloodType);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final int _tmpBust;
                        _tmpBust = _cursor.getInt(_cursorIndexOfBust);
                        final int _tmpWaist;
                        _tmpWaist = _cursor.getInt(_cursorIndexOfWaist);
                        final int _tmpHip;
                        _tmpHip = _cursor.getInt(_cursorIndexOfHip);
                        final int _tmpPopularity;
                        // popularity is read back as a plain integer. It is the value this query
                        // sorts on, so consecutive items in the list have non-decreasing
                        // popularity.
                        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
                        final int _tmpLikePlace;
                        _tmpLikePlace = _cursor.getInt(_cursorIndexOfLikePlace);
                        final int _tmpTrashPlace;
                        _tmpTrashPlace = _cursor.getInt(_cursorIndexOfTrashPlace);
                        final int _tmpLike;
                        _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                        final int _tmpDislike;
                        _tmpDislike = _cursor.getInt(_cursorIndexOfDislike);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpSeries;
                        _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
                        final String _tmpBirthDay;
                        _tmpBirthDay = _cursor.getString(_cursorIndexOfBirthDay);
                        final boolean _tmpIsWaifu;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsWaifu);
                        _tmpIsWaifu = _tmp != 0;
                        final boolean _tmpSaved;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
                        _tmpSaved = _tmp_1 != 0;
                        _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally means an exception from a missing column still releases
                    // the cursor before the error reaches the LiveData's executor.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns a factory of page-loading data sources for the popularity-ordered search, instead of
     * one full list. Each create call builds a new LimitOffsetDataSource over the same bound
     * query. When a data source is invalidated by a change to waifu, a paging consumer such as
     * LivePagedListBuilder asks the factory for a new one.
     */
    @Override
    public DataSource.Factory<Integer, Waifu> getPopularityPaged(final String keyword) {
        // Same text as getPopularity, so a page of this factory shows the same rows in the same
        // order as the matching slice of that live list.
        final String _sql = "SELECT * from waifu where lower(name) like '%'||lower(?)||'%' and  isWaifu = '1' order  by popularity ASC";
        // The statement is captured by the factory and shared by every data source it creates, so
        // all of them page through results for the same keyword.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            // Binding happens before any data source exists. The data sources copy these arguments
            // into their own count and page queries.
            _statement.bindString(_argIndex, keyword);
        }
        // The factory itself holds no rows. Every call to create returns an independent data
        // source with its own invalidation state.
        return new DataSource.Factory<Integer, Waifu>() {
            @Override
            public LimitOffsetDataSource<Waifu> create() {
                // LimitOffsetDataSource counts the matching rows and loads slices of this query
                // with LIMIT and OFFSET. The false argument means it does not wrap the loads in a
                // transaction, and "waifu" is the table it watches for invalidation. With a page
                // size of 20, the second page reads LIMIT 20 OFFSET 20, that is rows 21 to 40 in
                // popularity order.
                return new LimitOffsetDataSource<Waifu>(__db, _statement, false, "waifu") {
                    @Override
                    protected List<Waifu> convertRows(Cursor cursor) {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(cursor, "iid");
                        final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(cursor, "originalName");
                        final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(cursor, "romanjiName");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
                        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(cursor, "originPlace");
                        final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                        final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(cursor, "blood_type");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(cursor, "bust");
                        final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(cursor, "waist");
                        final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(cursor, "hip");
                        final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(cursor, "popularity");
                        final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(cursor, "likePlace");
                        final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(cursor, "trashPlace");
                        final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(cursor, "like");
                        final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(cursor, "dislike");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(cursor, "series");
                        final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(cursor, "birthDay");
                        final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(cursor, "isWaifu");
                        final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(cursor, "saved");
                        // Here getCount gives the size of the slice, at most one page, not the
                        // size of the whole result.
                        final List<Waifu> _result = new ArrayList<Waifu>(cursor.getCount());
                        // The cursor arrives positioned before the slice's first row, so the same
                        // moveToNext loop reads exactly the rows of this page.
                        while(cursor.moveToNext()) {
                            final Waifu _item;
                            final int _tmpId;
                            _tmpId = cursor.getInt(_cursorIndexOfId);
                            final int _tmpIid;
                            _tmpIid = cursor.getInt(_cursorIndexOfIid);
                            final String _tmpOriginalName;
                            _tmpOriginalName = cursor.getString(_cursorIndexOfOriginalName);
                            final String _tmpRomanjiName;
                            _tmpRomanjiName = cursor.getString(_cursorIndexOfRomanjiName);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            final String _tmpImg;
                            _tmpImg = cursor.getString(_cursorIndexOfImg);
                            final String _tmpUrl;
                            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                            final String _tmpOriginPlace;
                            _tmpOriginPlace = cursor.getString(_cursorIndexOfOriginPlace);
                            final int _tmpAge;
                            _tmpAge = cursor.getInt(_cursorIndexOfAge);
                            final int _tmpHeight;
                            _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
                            final int _tmpWeight;
                            _tmpWeight = cursor.getInt(_cursorIndexOfWeight);
                            final String _tmpBlood_type;
                            _tmpBlood_type = cursor.getString(_cursorIndexOfBloodType);
                            final String _tmpType;
                            _tmpType = cursor.getString(_cursorIndexOfType);
                            final int _tmpBust;
                            _tmpBust = cursor.getInt(_cursorIndexOfBust);
                            final int _tmpWaist;
                            _tmpWaist = cursor.getInt(_cursorIndexOfWaist);
                            final int _tmpHip;
                            _tmpHip = cursor.getInt(_cursorIndexOfHip);
                            final int _tmpPopularity;
                            _tmpPopularity = cursor.getInt(_cursorIndexOfPopularity);
                            final int _tmpLikePlace;
                            _tmpLikePlace = cursor.getInt(_cursorIndexOfLikePlace);
                            final int _tmpTrashPlace;
                            _tmpTrashPlace = cursor.getInt(_cursorIndexOfTrashPlace);
                            final int _tmpLike;
                            _tmpLike = cursor.getInt(_cursorIndexOfLike);
                            final int _tmpDislike;
                            _tmpDislike = cursor.getInt(_cursorIndexOfDislike);
                            final String _tmpDescription;
                            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            final String _tmpSeries;
                            _tmpSeries = cursor.getString(_cursorIndexOfSeries);
                            final String _tmpBirthDay;
                            _tmpBirthDay = cursor.getString(_cursorIndexOfBirthDay);
                            final boolean _tmpIsWaifu;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfIsWaifu);
                            _tmpIsWaifu = _tmp != 0;
                            final boolean _tmpSaved;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfSaved);
                            _tmpSaved = _tmp_1 != 0;
                            _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                            _result.add(_item);
                        }
                        // The returned list becomes one page. Its positions are placed at the
                        // slice's offset within the whole result by the data source, not here.
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Returns the likePlace-ordered search over rows whose isWaifu is '1'. Its SQL text is the
     * same as get's, so for the same keyword the two return equal lists.
     */
    @Override
    public LiveData<List<Waifu>> getLike(final String keyword) {
        // Ordering by likePlace ascending puts the smallest likePlace first: values 5, 2 and 9
        // come back as 2, 5, 9.
        final String _sql = "SELECT * from waifu where lower(name) like '%'||lower(?)||'%' and  isWaifu = '1' order by likePlace ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The keyword is bound exactly as passed. A leading or trailing space stays part of
            // the substring, so " ai" does not match a name that starts with "ai".
            _statement.bindString(_argIndex, keyword);
        }
        // Each active observer of this LiveData triggers the query off the main thread; the
        // LiveData delivers results on the main thread.
        return __db.getInvalidationTracker().createLiveData(new String[]{"waifu"}, false, new Callable<List<Waifu>>() {
            @Override
            public List<Waifu> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
                    final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
                    final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "romanjiName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "originPlace");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_type");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(_cursor, "bust");
                    final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
                    final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
                    final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
                    final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "likePlace");
                    final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "trashPlace");
                    final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
                    final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
                    final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
                    final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaifu");
                    final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
                    final List<Waifu> _result = new ArrayList<Waifu>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Waifu _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpIid;
                        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
                        final String _tmpOriginalName;
                        _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
                        final String _tmpRomanjiName;
                        _tmpRomanjiName = _cursor.getString(_cursorIndexOfRomanjiName);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpImg;
                        _tmpImg = _cursor.getString(_cursorIndexOfImg);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpOriginPlace;
                        _tmpOriginPlace = _cursor.getString(_cursorIndexOfOriginPlace);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final int _tmpWeight;
                        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                        final String _tmpBlood_type;
                        _tmpBlood_type = _cursor.getString(_cursorIndexOfBloodType);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final int _tmpBust;
                        _tmpBust = _cursor.getInt(_cursorIndexOfBust);
                        final int _tmpWaist;
                        _tmpWaist = _cursor.getInt(_cursorIndexOfWaist);
                        final int _tmpHip;
                        _tmpHip = _cursor.getInt(_cursorIndexOfHip);
                        final int _tmpPopularity;
                        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
                        final int _tmpLikePlace;
                        // likePlace is read back as an integer. It is the sort key, so consecutive
                        // items in this list have non-decreasing likePlace.
                        _tmpLikePlace = _cursor.getInt(_cursorIndexOfLikePlace);
                        final int _tmpTrashPlace;
                        _tmpTrashPlace = _cursor.getInt(_cursorIndexOfTrashPlace);
                        final int _tmpLike;
                        _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                        final int _tmpDislike;
                        _tmpDislike = _cursor.getInt(_cursorIndexOfDislike);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpSeries;
                        _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
                        final String _tmpBirthDay;
                        _tmpBirthDay = _cursor.getString(_cursorIndexOfBirthDay);
                        final boolean _tmpIsWaifu;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsWaifu);
                        _tmpIsWaifu = _tmp != 0;
                        final boolean _tmpSaved;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
                        _tmpSaved = _tmp_1 != 0;
                        _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the list is returned, and each Waifu holds
                    // copied values rather than cursor references.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query outlives any single load and goes back to the pool only once
                // this callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Paged form of getLike: the same filter and likePlace order, loaded in LIMIT/OFFSET slices.
     * Each slice is a separate query, so a change to waifu between page loads invalidates the data
     * source, and the consumer reloads from a new one created by this factory.
     */
    @Override
    public DataSource.Factory<Integer, Waifu> getLikePaged(final String keyword) {
        // Same text as getLike, so the pages and the live list agree on which rows match and in
        // what order.
        final String _sql = "SELECT * from waifu where lower(name) like '%'||lower(?)||'%' and  isWaifu = '1' order by likePlace ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // Calling create twice gives two data sources that share the bound statement but load and
        // invalidate independently.
        return new DataSource.Factory<Integer, Waifu>() {
            @Override
            public LimitOffsetDataSource<Waifu> create() {
                // The count query and each page query are built from this statement's SQL, so the
                // total item count covers only rows matching the keyword and isWaifu = '1'.
                return new LimitOffsetDataSource<Waifu>(__db, _statement, false, "waifu") {
                    @Override
                    protected List<Waifu> convertRows(Cursor cursor) {
                        // Looking columns up by name on each slice keeps the mapping correct even
                        // though the page query wraps this SQL in an outer SELECT.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(cursor, "iid");
                        final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(cursor, "originalName");
                        final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(cursor, "romanjiName");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
                        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(cursor, "originPlace");
                        final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                        final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(cursor, "blood_type");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(cursor, "bust");
                        final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(cursor, "waist");
                        final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(cursor, "hip");
                        final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(cursor, "popularity");
                        final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(cursor, "likePlace");
                        final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(cursor, "trashPlace");
                        final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(cursor, "like");
                        final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(cursor, "dislike");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(cursor, "series");
                        final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(cursor, "birthDay");
                        final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(cursor, "isWaifu");
                        final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(cursor, "saved");
                        // A slice that starts past the last matching row gives a zero-sized list.
                        final List<Waifu> _result = new ArrayList<Waifu>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final Waifu _item;
                            final int _tmpId;
                            _tmpId = cursor.getInt(_cursorIndexOfId);
                            final int _tmpIid;
                            _tmpIid = cursor.getInt(_cursorIndexOfIid);
                            final String _tmpOriginalName;
                            _tmpOriginalName = cursor.getString(_cursorIndexOfOriginalName);
                            final String _tmpRomanjiName;
                            _tmpRomanjiName = cursor.getString(_cursorIndexOfRomanjiName);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            final String _tmpImg;
                            _tmpImg = cursor.getString(_cursorIndexOfImg);
                            final String _tmpUrl;
                            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                            final String _tmpOriginPlace;
                            _tmpOriginPlace = cursor.getString(_cursorIndexOfOriginPlace);
                            final int _tmpAge;
                            _tmpAge = cursor.getInt(_cursorIndexOfAge);
                            final int _tmpHeight;
                            _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
                            final int _tmpWeight;
                            _tmpWeight = cursor.getInt(_cursorIndexOfWeight);
                            final String _tmpBlood_type;
                            _tmpBlood_type = cursor.getString(_cursorIndexOfBloodType);
                            final String _tmpType;
                            _tmpType = cursor.getString(_cursorIndexOfType);
                            final int _tmpBust;
                            _tmpBust = cursor.getInt(_cursorIndexOfBust);
                            final int _tmpWaist;
                            _tmpWaist = cursor.getInt(_cursorIndexOfWaist);
                            final int _tmpHip;
                            _tmpHip = cursor.getInt(_cursorIndexOfHip);
                            final int _tmpPopularity;
                            _tmpPopularity = cursor.getInt(_cursorIndexOfPopularity);
                            final int _tmpLikePlace;
                            _tmpLikePlace = cursor.getInt(_cursorIndexOfLikePlace);
                            final int _tmpTrashPlace;
                            _tmpTrashPlace = cursor.getInt(_cursorIndexOfTrashPlace);
                            final int _tmpLike;
                            _tmpLike = cursor.getInt(_cursorIndexOfLike);
                            final int _tmpDislike;
                            _tmpDislike = cursor.getInt(_cursorIndexOfDislike);
                            final String _tmpDescription;
                            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            final String _tmpSeries;
                            _tmpSeries = cursor.getString(_cursorIndexOfSeries);
                            final String _tmpBirthDay;
                            _tmpBirthDay = cursor.getString(_cursorIndexOfBirthDay);
                            final boolean _tmpIsWaifu;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfIsWaifu);
                            _tmpIsWaifu = _tmp != 0;
                            final boolean _tmpSaved;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfSaved);
                            _tmpSaved = _tmp_1 != 0;
                            _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                            _result.add(_item);
                        }
                        // The page list is handed to the data source, which forwards it to the
                        // paging consumer.
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Same search as get, but ordered by trashPlace ascending, so the row with the lowest
     * trashPlace value comes first. The trailing space in the SQL text has no effect on the query.
     */
    @Override
    public LiveData<List<Waifu>> getTrash(final String keyword) {
        // With trashPlace values 4, 1 and 3 among matching rows, the list order is 1, 3, 4. The
        // name filter and the isWaifu = '1' restriction are the same as in get.
        final String _sql = "SELECT * from waifu where lower(name) like '%'||lower(?)||'%' and  isWaifu = '1' order by trashPlace ASC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The bound keyword is matched against name only. The other text columns, such as
            // series or description, take no part in this search.
            _statement.bindString(_argIndex, keyword);
        }
        // The list emitted after each reload reflects the table at that reload, re-sorted by
        // trashPlace.
        return __db.getInvalidationTracker().createLiveData(new String[]{"waifu"}, false, new Callable<List<Waifu>>() {
            @Override
            public List<Waifu> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
                    final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
                    final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "romanjiName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "originPlace");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_type");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(_cursor, "bust");
                    final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
                    final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
                    final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
                    final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "likePlace");
                    final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "trashPlace");
                    final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
                    final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
                    final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
                    final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaifu");
                    final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
                    // The list is sized to the matching row count, and an empty result still emits
                    // an empty list to observers.
                    final List<Waifu> _result = new ArrayList<Waifu>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Waifu _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpIid;
                        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
                        final String _tmpOriginalName;
                        _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
                        final String _tmpRomanjiName;
                        _tmpRomanjiName = _cursor.getString(_cursorIndexOfRomanjiName);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpImg;
                        _tmpImg = _cursor.getString(_cursorIndexOfImg);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpOriginPlace;
                        _tmpOriginPlace = _cursor.getString(_cursorIndexOfOriginPlace);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final int _tmpWeight;
                        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                        final String _tmpBlood_type;
                        _tmpBlood_type = _cursor.getString(_cursorIndexOfBloodType);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final int _tmpBust;
                        _tmpBust = _cursor.getInt(_cursorIndexOfBust);
                        final int _tmpWaist;
                        _tmpWaist = _cursor.getInt(_cursorIndexOfWaist);
                        final int _tmpHip;
                        _tmpHip = _cursor.getInt(_cursorIndexOfHip);
                        final int _tmpPopularity;
                        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
                        final int _tmpLikePlace;
                        _tmpLikePlace = _cursor.getInt(_cursorIndexOfLikePlace);
                        final int _tmpTrashPlace;
                        // trashPlace is read back as an integer. It is this query's sort key, so
                        // consecutive items have non-decreasing trashPlace.
                        _tmpTrashPlace = _cursor.getInt(_cursorIndexOfTrashPlace);
                        final int _tmpLike;
                        _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                        final int _tmpDislike;
                        _tmpDislike = _cursor.getInt(_cursorIndexOfDislike);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpSeries;
                        _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
                        final String _tmpBirthDay;
                        _tmpBirthDay = _cursor.getString(_cursorIndexOfBirthDay);
                        final boolean _tmpIsWaifu;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsWaifu);
                        _tmpIsWaifu = _tmp != 0;
                        final boolean _tmpSaved;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
                        _tmpSaved = _tmp_1 != 0;
                        _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor here frees it even when a column lookup throws partway
                    // through the mapping.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement stays bound to this method's keyword until this callable is
                // collected.
                _statement.release();
            }
        });
    }

    /**
     * Paged form of getTrash: the trashPlace-ordered search over rows whose isWaifu is '1', loaded
     * in LIMIT/OFFSET slices. Each data source created by the returned factory invalidates itself
     * on any change to waifu.
     */
    @Override
    public DataSource.Factory<Integer, Waifu> getTrashPaged(final String keyword) {
        // Same text as getTrash, trailing space included, so pages and the live list agree on
        // order.
        final String _sql = "SELECT * from waifu where lower(name) like '%'||lower(?)||'%' and  isWaifu = '1' order by trashPlace ASC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // Every data source from this factory pages through the same keyword, because the binding
        // was done once above.
        return new DataSource.Factory<Integer, Waifu>() {
            @Override
            public LimitOffsetDataSource<Waifu> create() {
                // With a page size of 10, the third page reads LIMIT 10 OFFSET 20, the matching
                // rows in positions 21 to 30 by trashPlace.
                return new LimitOffsetDataSource<Waifu>(__db, _statement, false, "waifu") {
                    @Override
                    protected List<Waifu> convertRows(Cursor cursor) {
                        // Indexes are resolved once per slice, then reused for every row in that
                        // slice.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(cursor, "iid");
                        final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(cursor, "originalName");
                        final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(cursor, "romanjiName");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
                        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(cursor, "originPlace");
                        final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                        final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(cursor, "blood_type");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(cursor, "bust");
                        final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(cursor, "waist");
                        final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(cursor, "hip");
                        final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(cursor, "popularity");
                        final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(cursor, "likePlace");
                        final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(cursor, "trashPlace");
                        final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(cursor, "like");
                        final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(cursor, "dislike");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(cursor, "series");
                        final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(cursor, "birthDay");
                        final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(cursor, "isWaifu");
                        final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(cursor, "saved");
                        // The slice's row count sets the capacity, so a short last page allocates
                        // only what it holds.
                        final List<Waifu> _result = new ArrayList<Waifu>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final Waifu _item;
                            final int _tmpId;
                            _tmpId = cursor.getInt(_cursorIndexOfId);
                            final int _tmpIid;
                            _tmpIid = cursor.getInt(_cursorIndexOfIid);
                            final String _tmpOriginalName;
                            _tmpOriginalName = cursor.getString(_cursorIndexOfOriginalName);
                            final String _tmpRomanjiName;
                            _tmpRomanjiName = cursor.getString(_cursorIndexOfRomanjiName);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            final String _tmpImg;
                            _tmpImg = cursor.getString(_cursorIndexOfImg);
                            final String _tmpUrl;
                            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                            final String _tmpOriginPlace;
                            _tmpOriginPlace = cursor.getString(_cursorIndexOfOriginPlace);
                            final int _tmpAge;
                            _tmpAge = cursor.getInt(_cursorIndexOfAge);
                            final int _tmpHeight;
                            _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
                            final int _tmpWeight;
                            _tmpWeight = cursor.getInt(_cursorIndexOfWeight);
                            final String _tmpBlood_type;
                            _tmpBlood_type = cursor.getString(_cursorIndexOfBloodType);
                            final String _tmpType;
                            _tmpType = cursor.getString(_cursorIndexOfType);
                            final int _tmpBust;
                            _tmpBust = cursor.getInt(_cursorIndexOfBust);
                            final int _tmpWaist;
                            _tmpWaist = cursor.getInt(_cursorIndexOfWaist);
                            final int _tmpHip;
                            _tmpHip = cursor.getInt(_cursorIndexOfHip);
                            final int _tmpPopularity;
                            _tmpPopularity = cursor.getInt(_cursorIndexOfPopularity);
                            final int _tmpLikePlace;
                            _tmpLikePlace = cursor.getInt(_cursorIndexOfLikePlace);
                            final int _tmpTrashPlace;
                            _tmpTrashPlace = cursor.getInt(_cursorIndexOfTrashPlace);
                            final int _tmpLike;
                            _tmpLike = cursor.getInt(_cursorIndexOfLike);
                            final int _tmpDislike;
                            _tmpDislike = cursor.getInt(_cursorIndexOfDislike);
                            final String _tmpDescription;
                            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            final String _tmpSeries;
                            _tmpSeries = cursor.getString(_cursorIndexOfSeries);
                            final String _tmpBirthDay;
                            _tmpBirthDay = cursor.getString(_cursorIndexOfBirthDay);
                            final boolean _tmpIsWaifu;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfIsWaifu);
                            _tmpIsWaifu = _tmp != 0;
                            final boolean _tmpSaved;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfSaved);
                            _tmpSaved = _tmp_1 != 0;
                            // The constructor receives fields in the same order as the live
                            // readers, so a paged item and a live item built from the same row are
                            // equal field by field.
                            _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Matches getPopularity except that it keeps only rows whose isWaifu equals '0'. The binder
     * writes false as 0, so it selects rows the other set excludes. A search covering both groups
     * needs one call of each kind.
     */
    @Override
    public LiveData<List<Waifu>> getPopularityH(final String keyword) {
        // The name filter and the popularity order are the same as getPopularity's. Only the
        // isWaifu literal differs.
        final String _sql = "SELECT * from waifu where lower(name) like '%'||lower(?)||'%' and  isWaifu = '0' order  by popularity ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            // As in the '1' searches, a null keyword yields no rows and an empty keyword yields
            // every row of this group that has a name.
            _statement.bindString(_argIndex, keyword);
        }
        // Changes to rows of either isWaifu group reload this query, because the invalidation
        // tracker works per table, not per row.
        return __db.getInvalidationTracker().createLiveData(new String[]{"waifu"}, false, new Callable<List<Waifu>>() {
            @Override
            public List<Waifu> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
                    final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
                    final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "romanjiName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "originPlace");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_type");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(_cursor, "bust");
                    final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
                    final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
                    final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
                    final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "likePlace");
                    final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "trashPlace");
                    final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
                    final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
                    final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
                    final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaifu");
                    final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
                    // The list holds only rows from the '0' group, sorted by popularity ascending.
                    final List<Waifu> _result = new ArrayList<Waifu>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Waifu _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpIid;
                        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
                        final String _tmpOriginalName;
                        _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
                        final String _tmpRomanjiName;
                        _tmpRomanjiName = _cursor.getString(_cursorIndexOfRomanjiName);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpImg;
                        _tmpImg = _cursor.getString(_cursorIndexOfImg);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpOriginPlace;
                        _tmpOriginPlace = _cursor.getString(_cursorIndexOfOriginPlace);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final int _tmpWeight;
                        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                        final String _tmpBlood_type;
                        _tmpBlood_type = _cursor.getString(_cursorIndexOfBloodType);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final int _tmpBust;
                        _tmpBust = _cursor.getInt(_cursorIndexOfBust);
                        final int _tmpWaist;
                        _tmpWaist = _cursor.getInt(_cursorIndexOfWaist);
                        final int _tmpHip;
                        _tmpHip = _cursor.getInt(_cursorIndexOfHip);
                        final int _tmpPopularity;
                        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
                        final int _tmpLikePlace;
                        _tmpLikePlace = _cursor.getInt(_cursorIndexOfLikePlace);
                        final int _tmpTrashPlace;
                        _tmpTrashPlace = _cursor.getInt(_cursorIndexOfTrashPlace);
                        final int _tmpLike;
                        _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                        final int _tmpDislike;
                        _tmpDislike = _cursor.getInt(_cursorIndexOfDislike);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpSeries;
                        _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
                        final String _tmpBirthDay;
                        _tmpBirthDay = _cursor.getString(_cursorIndexOfBirthDay);
                        final boolean _tmpIsWaifu;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsWaifu);
                        // Every row here passed the isWaifu = '0' filter, so this conversion
                        // yields false for each item in this list.
                        _tmpIsWaifu = _tmp != 0;
                        final boolean _tmpSaved;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
                        _tmpSaved = _tmp_1 != 0;
                        _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement stays with this callable so that every reload of the '0' group
                // reuses the same bound keyword.
                _statement.release();
            }
        });
    }

    /**
     * Paged form of getPopularityH: rows whose isWaifu is '0', filtered by name and ordered by
     * popularity ascending, loaded in LIMIT/OFFSET slices.
     */
    @Override
    public DataSource.Factory<Integer, Waifu> getPopularityHPaged(final String keyword) {
        // Same text as getPopularityH, so a page matches the corresponding slice of that live
        // list.
        final String _sql = "SELECT * from waifu where lower(name) like '%'||lower(?)||'%' and  isWaifu = '0' order  by popularity ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // The factory reuses the one bound statement for each data source it creates, so a refresh
        // after invalidation keeps searching for the same keyword.
        return new DataSource.Factory<Integer, Waifu>() {
            @Override
            public LimitOffsetDataSource<Waifu> create() {
                // The data source's count covers only '0'-group rows matching the keyword, so the
                // paging consumer's total is that count, not the size of the table.
                return new LimitOffsetDataSource<Waifu>(__db, _statement, false, "waifu") {
                    @Override
                    protected List<Waifu> convertRows(Cursor cursor) {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(cursor, "iid");
                        final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(cursor, "originalName");
                        final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(cursor, "romanjiName");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
                        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(cursor, "originPlace");
                        final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                        final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(cursor, "blood_type");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(cursor, "bust");
                        final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(cursor, "waist");
                        final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(cursor, "hip");
                        final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(cursor, "popularity");
                        final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(cursor, "likePlace");
                        final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(cursor, "trashPlace");
                        final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(cursor, "like");
                        final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(cursor, "dislike");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(cursor, "series");
                        final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(cursor, "birthDay");
                        final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(cursor, "isWaifu");
                        final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(cursor, "saved");
                        // Capacity follows the slice size, which is at most one page.
                        final List<Waifu> _result = new ArrayList<Waifu>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final Waifu _item;
                            final int _tmpId;
                            _tmpId = cursor.getInt(_cursorIndexOfId);
                            final int _tmpIid;
                            _tmpIid = cursor.getInt(_cursorIndexOfIid);
                            final String _tmpOriginalName;
                            _tmpOriginalName = cursor.getString(_cursorIndexOfOriginalName);
                            final String _tmpRomanjiName;
                            _tmpRomanjiName = cursor.getString(_cursorIndexOfRomanjiName);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            final String _tmpImg;
                            _tmpImg = cursor.getString(_cursorIndexOfImg);
                            final String _tmpUrl;
                            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                            final String _tmpOriginPlace;
                            _tmpOriginPlace = cursor.getString(_cursorIndexOfOriginPlace);
                            final int _tmpAge;
                            _tmpAge = cursor.getInt(_cursorIndexOfAge);
                            final int _tmpHeight;
                            _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
                            final int _tmpWeight;
                            _tmpWeight = cursor.getInt(_cursorIndexOfWeight);
                            final String _tmpBlood_type;
                            _tmpBlood_type = cursor.getString(_cursorIndexOfBloodType);
                            final String _tmpType;
                            _tmpType = cursor.getString(_cursorIndexOfType);
                            final int _tmpBust;
                            _tmpBust = cursor.getInt(_cursorIndexOfBust);
                            final int _tmpWaist;
                            _tmpWaist = cursor.getInt(_cursorIndexOfWaist);
                            final int _tmpHip;
                            _tmpHip = cursor.getInt(_cursorIndexOfHip);
                            final int _tmpPopularity;
                            _tmpPopularity = cursor.getInt(_cursorIndexOfPopularity);
                            final int _tmpLikePlace;
                            _tmpLikePlace = cursor.getInt(_cursorIndexOfLikePlace);
                            final int _tmpTrashPlace;
                            _tmpTrashPlace = cursor.getInt(_cursorIndexOfTrashPlace);
                            final int _tmpLike;
                            _tmpLike = cursor.getInt(_cursorIndexOfLike);
                            final int _tmpDislike;
                            _tmpDislike = cursor.getInt(_cursorIndexOfDislike);
                            final String _tmpDescription;
                            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            final String _tmpSeries;
                            _tmpSeries = cursor.getString(_cursorIndexOfSeries);
                            final String _tmpBirthDay;
                            _tmpBirthDay = cursor.getString(_cursorIndexOfBirthDay);
                            final boolean _tmpIsWaifu;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfIsWaifu);
                            _tmpIsWaifu = _tmp != 0;
                            final boolean _tmpSaved;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfSaved);
                            _tmpSaved = _tmp_1 != 0;
                            _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                            _result.add(_item);
                        }
                        // The list is returned without closing the cursor; the data source that
                        // opened the page query closes it.
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Returns the likePlace-ordered search over rows whose isWaifu is '0', the counterpart of
     * getLike for the other flag value.
     */
    @Override
    public LiveData<List<Waifu>> getLikeH(final String keyword) {
        // likePlace ascending puts the smallest value first within the '0' group. The name filter
        // is the same as in the other searches.
        final String _sql = "SELECT * from waifu where lower(name) like '%'||lower(?)||'%' and  isWaifu = '0' order by likePlace ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // Any committed write to waifu, including a save on a row outside this group, reruns this
        // search.
        return __db.getInvalidationTracker().createLiveData(new String[]{"waifu"}, false, new Callable<List<Waifu>>() {
            @Override
            public List<Waifu> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
                    final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
                    final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "romanjiName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "originPlace");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_type");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(_cursor, "bust");
                    final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
                    final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
                    final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
                    final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "likePlace");
                    final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "trashPlace");
                    final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
                    final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
                    final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
                    final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaifu");
                    final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
                    // An empty result, for a keyword matching no '0'-group name, emits an empty
                    // list rather than null.
                    final List<Waifu> _result = new ArrayList<Waifu>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Waifu _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpIid;
                        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
                        final String _tmpOriginalName;
                        _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
                        final String _tmpRomanjiName;
                        _tmpRomanjiName = _cursor.getString(_cursorIndexOfRomanjiName);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpImg;
                        _tmpImg = _cursor.getString(_cursorIndexOfImg);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpOriginPlace;
                        _tmpOriginPlace = _cursor.getString(_cursorIndexOfOriginPlace);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final int _tmpWeight;
                        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                        final String _tmpBlood_type;
                        _tmpBlood_type = _cursor.getString(_cursorIndexOfBloodType);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final int _tmpBust;
                        _tmpBust = _cursor.getInt(_cursorIndexOfBust);
                        final int _tmpWaist;
                        _tmpWaist = _cursor.getInt(_cursorIndexOfWaist);
                        final int _tmpHip;
                        _tmpHip = _cursor.getInt(_cursorIndexOfHip);
                        final int _tmpPopularity;
                        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
                        final int _tmpLikePlace;
                        _tmpLikePlace = _cursor.getInt(_cursorIndexOfLikePlace);
                        final int _tmpTrashPlace;
                        _tmpTrashPlace = _cursor.getInt(_cursorIndexOfTrashPlace);
                        final int _tmpLike;
                        _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                        final int _tmpDislike;
                        _tmpDislike = _cursor.getInt(_cursorIndexOfDislike);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpSeries;
                        _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
                        final String _tmpBirthDay;
                        _tmpBirthDay = _cursor.getString(_cursorIndexOfBirthDay);
                        final boolean _tmpIsWaifu;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsWaifu);
                        // isWaifu reads as false for each item here, because the filter admitted
                        // only rows equal to '0'.
                        _tmpIsWaifu = _tmp != 0;
                        final boolean _tmpSaved;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
                        _tmpSaved = _tmp_1 != 0;
                        _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released once this callable is collected, after the LiveData no
                // longer needs it.
                _statement.release();
            }
        });
    }

    /**
     * Paged form of getLikeH: '0'-group rows filtered by name and ordered by likePlace ascending,
     * loaded in LIMIT/OFFSET slices with table-wide invalidation on waifu.
     */
    @Override
    public DataSource.Factory<Integer, Waifu> getLikeHPaged(final String keyword) {
        // Same text as getLikeH, so pages and the live list agree on which rows match and in what
        // order.
        final String _sql = "SELECT * from waifu where lower(name) like '%'||lower(?)||'%' and  isWaifu = '0' order by likePlace ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        return new DataSource.Factory<Integer, Waifu>() {
            @Override
            public LimitOffsetDataSource<Waifu> create() {
                // With a page size of 25, the first page reads LIMIT 25 OFFSET 0, the 25 '0'-group
                // rows with the smallest likePlace values.
                return new LimitOffsetDataSource<Waifu>(__db, _statement, false, "waifu") {
                    @Override
                    protected List<Waifu> convertRows(Cursor cursor) {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(cursor, "iid");
                        final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(cursor, "originalName");
                        final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(cursor, "romanjiName");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
                        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(cursor, "originPlace");
                        final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                        final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(cursor, "blood_type");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(cursor, "bust");
                        final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(cursor, "waist");
                        final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(cursor, "hip");
                        final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(cursor, "popularity");
                        final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(cursor, "likePlace");
                        final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(cursor, "trashPlace");
                        final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(cursor, "like");
                        final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(cursor, "dislike");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(cursor, "series");
                        final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(cursor, "birthDay");
                        final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(cursor, "isWaifu");
                        final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(cursor, "saved");
                        // Sizing by the slice keeps each page's list no larger than the rows
                        // actually loaded.
                        final List<Waifu> _result = new ArrayList<Waifu>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final Waifu _item;
                            final int _tmpId;
                            _tmpId = cursor.getInt(_cursorIndexOfId);
                            final int _tmpIid;
                            _tmpIid = cursor.getInt(_cursorIndexOfIid);
                            final String _tmpOriginalName;
                            _tmpOriginalName = cursor.getString(_cursorIndexOfOriginalName);
                            final String _tmpRomanjiName;
                            _tmpRomanjiName = cursor.getString(_cursorIndexOfRomanjiName);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            final String _tmpImg;
                            _tmpImg = cursor.getString(_cursorIndexOfImg);
                            final String _tmpUrl;
                            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                            final String _tmpOriginPlace;
                            _tmpOriginPlace = cursor.getString(_cursorIndexOfOriginPlace);
                            final int _tmpAge;
                            _tmpAge = cursor.getInt(_cursorIndexOfAge);
                            final int _tmpHeight;
                            _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
                            final int _tmpWeight;
                            _tmpWeight = cursor.getInt(_cursorIndexOfWeight);
                            final String _tmpBlood_type;
                            _tmpBlood_type = cursor.getString(_cursorIndexOfBloodType);
                            final String _tmpType;
                            _tmpType = cursor.getString(_cursorIndexOfType);
                            final int _tmpBust;
                            _tmpBust = cursor.getInt(_cursorIndexOfBust);
                            final int _tmpWaist;
                            _tmpWaist = cursor.getInt(_cursorIndexOfWaist);
                            final int _tmpHip;
                            _tmpHip = cursor.getInt(_cursorIndexOfHip);
                            final int _tmpPopularity;
                            _tmpPopularity = cursor.getInt(_cursorIndexOfPopularity);
                            final int _tmpLikePlace;
                            _tmpLikePlace = cursor.getInt(_cursorIndexOfLikePlace);
                            final int _tmpTrashPlace;
                            _tmpTrashPlace = cursor.getInt(_cursorIndexOfTrashPlace);
                            final int _tmpLike;
                            _tmpLike = cursor.getInt(_cursorIndexOfLike);
                            final int _tmpDislike;
                            _tmpDislike = cursor.getInt(_cursorIndexOfDislike);
                            final String _tmpDescription;
                            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            final String _tmpSeries;
                            _tmpSeries = cursor.getString(_cursorIndexOfSeries);
                            final String _tmpBirthDay;
                            _tmpBirthDay = cursor.getString(_cursorIndexOfBirthDay);
                            final boolean _tmpIsWaifu;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfIsWaifu);
                            _tmpIsWaifu = _tmp != 0;
                            final boolean _tmpSaved;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfSaved);
                            _tmpSaved = _tmp_1 != 0;
                            _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                            _result.add(_item);
                        }
                        // Each page list is independent, and rows are not shared between pages.
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Returns the trashPlace-ordered search over rows whose isWaifu is '0', the counterpart of
     * getTrash for the other flag value.
     */
    @Override
    public LiveData<List<Waifu>> getTrashH(final String keyword) {
        // trashPlace ascending, with the same harmless trailing space as in getTrash. Values 7, 2
        // and 5 come back as 2, 5, 7.
        final String _sql = "SELECT * from waifu where lower(name) like '%'||lower(?)||'%' and  isWaifu = '0' order by trashPlace ASC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        // The LiveData reloads the whole sorted list on each change to waifu. It does not patch
        // the previous list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"waifu"}, false, new Callable<List<Waifu>>() {
            @Override
            public List<Waifu> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
                    final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
                    final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "romanjiName");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "originPlace");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_type");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(_cursor, "bust");
                    final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(_cursor, "waist");
                    final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(_cursor, "hip");
                    final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
                    final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "likePlace");
                    final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "trashPlace");
                    final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
                    final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
                    final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
                    final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(_cursor, "isWaifu");
                    final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
                    // The row count sets the list capacity, and an empty match emits an empty
                    // list.
                    final List<Waifu> _result = new ArrayList<Waifu>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Waifu _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpIid;
                        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
                        final String _tmpOriginalName;
                        _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
                        final String _tmpRomanjiName;
                        _tmpRomanjiName = _cursor.getString(_cursorIndexOfRomanjiName);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpImg;
                        _tmpImg = _cursor.getString(_cursorIndexOfImg);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        final String _tmpOriginPlace;
                        _tmpOriginPlace = _cursor.getString(_cursorIndexOfOriginPlace);
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final int _tmpWeight;
                        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                        final String _tmpBlood_type;
                        _tmpBlood_type = _cursor.getString(_cursorIndexOfBloodType);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final int _tmpBust;
                        _tmpBust = _cursor.getInt(_cursorIndexOfBust);
                        final int _tmpWaist;
                        _tmpWaist = _cursor.getInt(_cursorIndexOfWaist);
                        final int _tmpHip;
                        _tmpHip = _cursor.getInt(_cursorIndexOfHip);
                        final int _tmpPopularity;
                        _tmpPopularity = _cursor.getInt(_cursorIndexOfPopularity);
                        final int _tmpLikePlace;
                        _tmpLikePlace = _cursor.getInt(_cursorIndexOfLikePlace);
                        final int _tmpTrashPlace;
                        _tmpTrashPlace = _cursor.getInt(_cursorIndexOfTrashPlace);
                        final int _tmpLike;
                        _tmpLike = _cursor.getInt(_cursorIndexOfLike);
                        final int _tmpDislike;
                        _tmpDislike = _cursor.getInt(_cursorIndexOfDislike);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpSeries;
                        _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
                        final String _tmpBirthDay;
                        _tmpBirthDay = _cursor.getString(_cursorIndexOfBirthDay);
                        final boolean _tmpIsWaifu;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsWaifu);
                        _tmpIsWaifu = _tmp != 0;
                        final boolean _tmpSaved;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSaved);
                        _tmpSaved = _tmp_1 != 0;
                        _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so mapping errors do not leave it open.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Paged form of getTrashH: '0'-group rows filtered by name and ordered by trashPlace
     * ascending, loaded in LIMIT/OFFSET slices.
     */
    @Override
    public DataSource.Factory<Integer, Waifu> getTrashHPaged(final String keyword) {
        // Same text as getTrashH, so each page matches the corresponding slice of the live list.
        final String _sql = "SELECT * from waifu where lower(name) like '%'||lower(?)||'%' and  isWaifu = '0' order by trashPlace ASC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        return new DataSource.Factory<Integer, Waifu>() {
            @Override
            public LimitOffsetDataSource<Waifu> create() {
                // A change to waifu invalidates this data source. The consumer then calls create
                // again and pages from a new data source over the same bound statement.
                return new LimitOffsetDataSource<Waifu>(__db, _statement, false, "waifu") {
                    @Override
                    protected List<Waifu> convertRows(Cursor cursor) {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(cursor, "iid");
                        final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(cursor, "originalName");
                        final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(cursor, "romanjiName");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
                        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(cursor, "originPlace");
                        final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                        final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(cursor, "blood_type");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(cursor, "bust");
                        final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(cursor, "waist");
                        final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(cursor, "hip");
                        final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(cursor, "popularity");
                        final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(cursor, "likePlace");
                        final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(cursor, "trashPlace");
                        final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(cursor, "like");
                        final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(cursor, "dislike");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(cursor, "series");
                        final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(cursor, "birthDay");
                        final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(cursor, "isWaifu");
                        final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(cursor, "saved");
                        // Capacity equals the slice's row count, at most one page.
                        final List<Waifu> _result = new ArrayList<Waifu>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final Waifu _item;
                            final int _tmpId;
                            _tmpId = cursor.getInt(_cursorIndexOfId);
                            final int _tmpIid;
                            _tmpIid = cursor.getInt(_cursorIndexOfIid);
                            final String _tmpOriginalName;
                            _tmpOriginalName = cursor.getString(_cursorIndexOfOriginalName);
                            final String _tmpRomanjiName;
                            _tmpRomanjiName = cursor.getString(_cursorIndexOfRomanjiName);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            final String _tmpImg;
                            _tmpImg = cursor.getString(_cursorIndexOfImg);
                            final String _tmpUrl;
                            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                            final String _tmpOriginPlace;
                            _tmpOriginPlace = cursor.getString(_cursorIndexOfOriginPlace);
                            final int _tmpAge;
                            _tmpAge = cursor.getInt(_cursorIndexOfAge);
                            final int _tmpHeight;
                            _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
                            final int _tmpWeight;
                            _tmpWeight = cursor.getInt(_cursorIndexOfWeight);
                            final String _tmpBlood_type;
                            _tmpBlood_type = cursor.getString(_cursorIndexOfBloodType);
                            final String _tmpType;
                            _tmpType = cursor.getString(_cursorIndexOfType);
                            final int _tmpBust;
                            _tmpBust = cursor.getInt(_cursorIndexOfBust);
                            final int _tmpWaist;
                            _tmpWaist = cursor.getInt(_cursorIndexOfWaist);
                            final int _tmpHip;
                            _tmpHip = cursor.getInt(_cursorIndexOfHip);
                            final int _tmpPopularity;
                            _tmpPopularity = cursor.getInt(_cursorIndexOfPopularity);
                            final int _tmpLikePlace;
                            _tmpLikePlace = cursor.getInt(_cursorIndexOfLikePlace);
                            final int _tmpTrashPlace;
                            _tmpTrashPlace = cursor.getInt(_cursorIndexOfTrashPlace);
                            final int _tmpLike;
                            _tmpLike = cursor.getInt(_cursorIndexOfLike);
                            final int _tmpDislike;
                            _tmpDislike = cursor.getInt(_cursorIndexOfDislike);
                            final String _tmpDescription;
                            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            final String _tmpSeries;
                            _tmpSeries = cursor.getString(_cursorIndexOfSeries);
                            final String _tmpBirthDay;
                            _tmpBirthDay = cursor.getString(_cursorIndexOfBirthDay);
                            final boolean _tmpIsWaifu;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfIsWaifu);
                            _tmpIsWaifu = _tmp != 0;
                            final boolean _tmpSaved;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfSaved);
                            _tmpSaved = _tmp_1 != 0;
                            _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                            _result.add(_item);
                        }
                        // The page list goes back to the data source, which owns and closes the
                        // cursor it came from.
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Pages through the whole waifu table with no filter and no ORDER BY, so rows come in whatever
     * order SQLite's scan yields, and OFFSET counts positions in that order. With a page size of
     * 30, the third page reads LIMIT 30 OFFSET 60.
     */
    @Override
    public DataSource.Factory<Integer, Waifu> getAllPaged() {
        // Same text as getAll, so the paged items and getAll's list cover the same rows.
        final String _sql = "SELECT * from waifu";
        // Zero arguments, so nothing is bound. Each data source builds its own count and page
        // queries from this statement's SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The factory creates a new data source after each invalidation. The total count is
        // recomputed by the new data source, so inserts and deletions change it.
        return new DataSource.Factory<Integer, Waifu>() {
            @Override
            public LimitOffsetDataSource<Waifu> create() {
                // The data source's count query covers every row in the table, so the consumer's
                // total size equals the table's row count at load time.
                return new LimitOffsetDataSource<Waifu>(__db, _statement, false, "waifu") {
                    @Override
                    protected List<Waifu> convertRows(Cursor cursor) {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(cursor, "iid");
                        final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(cursor, "originalName");
                        final int _cursorIndexOfRomanjiName = CursorUtil.getColumnIndexOrThrow(cursor, "romanjiName");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(cursor, "img");
                        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        final int _cursorIndexOfOriginPlace = CursorUtil.getColumnIndexOrThrow(cursor, "originPlace");
                        final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(cursor, "age");
                        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
                        final int _cursorIndexOfBloodType = CursorUtil.getColumnIndexOrThrow(cursor, "blood_type");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfBust = CursorUtil.getColumnIndexOrThrow(cursor, "bust");
                        final int _cursorIndexOfWaist = CursorUtil.getColumnIndexOrThrow(cursor, "waist");
                        final int _cursorIndexOfHip = CursorUtil.getColumnIndexOrThrow(cursor, "hip");
                        final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(cursor, "popularity");
                        final int _cursorIndexOfLikePlace = CursorUtil.getColumnIndexOrThrow(cursor, "likePlace");
                        final int _cursorIndexOfTrashPlace = CursorUtil.getColumnIndexOrThrow(cursor, "trashPlace");
                        final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(cursor, "like");
                        final int _cursorIndexOfDislike = CursorUtil.getColumnIndexOrThrow(cursor, "dislike");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(cursor, "series");
                        final int _cursorIndexOfBirthDay = CursorUtil.getColumnIndexOrThrow(cursor, "birthDay");
                        final int _cursorIndexOfIsWaifu = CursorUtil.getColumnIndexOrThrow(cursor, "isWaifu");
                        final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(cursor, "saved");
                        // Capacity follows the slice being converted, not the whole table.
                        final List<Waifu> _result = new ArrayList<Waifu>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final Waifu _item;
                            final int _tmpId;
                            _tmpId = cursor.getInt(_cursorIndexOfId);
                            final int _tmpIid;
                            _tmpIid = cursor.getInt(_cursorIndexOfIid);
                            final String _tmpOriginalName;
                            _tmpOriginalName = cursor.getString(_cursorIndexOfOriginalName);
                            final String _tmpRomanjiName;
                            _tmpRomanjiName = cursor.getString(_cursorIndexOfRomanjiName);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            final String _tmpImg;
                            _tmpImg = cursor.getString(_cursorIndexOfImg);
                            final String _tmpUrl;
                            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                            final String _tmpOriginPlace;
                            _tmpOriginPlace = cursor.getString(_cursorIndexOfOriginPlace);
                            final int _tmpAge;
                            _tmpAge = cursor.getInt(_cursorIndexOfAge);
                            final int _tmpHeight;
                            _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
                            final int _tmpWeight;
                            _tmpWeight = cursor.getInt(_cursorIndexOfWeight);
                            final String _tmpBlood_type;
                            _tmpBlood_type = cursor.getString(_cursorIndexOfBloodType);
                            final String _tmpType;
                            _tmpType = cursor.getString(_cursorIndexOfType);
                            final int _tmpBust;
                            _tmpBust = cursor.getInt(_cursorIndexOfBust);
                            final int _tmpWaist;
                            _tmpWaist = cursor.getInt(_cursorIndexOfWaist);
                            final int _tmpHip;
                            _tmpHip = cursor.getInt(_cursorIndexOfHip);
                            final int _tmpPopularity;
                            _tmpPopularity = cursor.getInt(_cursorIndexOfPopularity);
                            final int _tmpLikePlace;
                            _tmpLikePlace = cursor.getInt(_cursorIndexOfLikePlace);
                            final int _tmpTrashPlace;
                            _tmpTrashPlace = cursor.getInt(_cursorIndexOfTrashPlace);
                            final int _tmpLike;
                            _tmpLike = cursor.getInt(_cursorIndexOfLike);
                            final int _tmpDislike;
                            _tmpDislike = cursor.getInt(_cursorIndexOfDislike);
                            final String _tmpDescription;
                            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            final String _tmpSeries;
                            _tmpSeries = cursor.getString(_cursorIndexOfSeries);
                            final String _tmpBirthDay;
                            _tmpBirthDay = cursor.getString(_cursorIndexOfBirthDay);
                            final boolean _tmpIsWaifu;
                            final int _tmp;
                            _tmp = cursor.getInt(_cursorIndexOfIsWaifu);
                            _tmpIsWaifu = _tmp != 0;
                            final boolean _tmpSaved;
                            final int _tmp_1;
                            _tmp_1 = cursor.getInt(_cursorIndexOfSaved);
                            _tmpSaved = _tmp_1 != 0;
                            _item = new Waifu(_tmpId,_tmpIid,_tmpOriginalName,_tmpRomanjiName,_tmpName,_tmpImg,_tmpUrl,_tmpOriginPlace,_tmpAge,_tmpHeight,_tmpWeight,_tmpBlood_type,_tmpType,_tmpBust,_tmpWaist,_tmpHip,_tmpPopularity,_tmpLikePlace,_tmpTrashPlace,_tmpLike,_tmpDislike,_tmpDescription,_tmpSeries,_tmpBirthDay,_tmpIsWaifu,_tmpSaved);
                            _result.add(_item);
                        }
                        // The page list is handed back for the data source to deliver; the cursor
                        // stays open until the data source closes it.
                        return _result;
                    }
                };
            }
        };
    }
}
