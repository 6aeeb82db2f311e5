/*
 * Implements the ElneLio DAO over a RoomDatabase. insertPlanWithDetails and deleteAll write
 * through two insertion adapters and a shared delete statement, each inside a transaction. Reads
 * come back as LiveData whose Callable query objects re-run whenever the invalidation tracker sees
 * one of the listed tables change. fillCategoryBudgets attaches CategoryBudget rows to the lists
 * keyed by their plan's elneLioId. It splits large key sets so that no single IN list holds more
 * than 999 parameters.
 */
package app.elnelio;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.data.cache.DateTimeConverter;

import io.re21.vo.expense.planner.ElneLio;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;


/**
 * Room-backed ElneLio DAO; each write runs in its own transaction so a failure rolls back every
 * row it touched.
 */
public final class ElneLioDaoImpl extends ElneLioDao {
    /**
     * The query Callables read this field through their dao reference to run their statements.
     */
    public final RoomDatabase database;
    public final ElneLioInsertAdapter elneLioInserter;
    public final CategoryBudgetInsertAdapter categoryBudgetInserter;
    /**
     * acquire hands out the compiled delete statement, and it must be given back with release
     * after use.
     */
    public final PendingPlanDeleteQuery pendingDeleter;

    public ElneLioDaoImpl(RoomDatabase __db) {
        database = __db;
        elneLioInserter = new ElneLioInsertAdapter(__db);
        categoryBudgetInserter = new CategoryBudgetInsertAdapter(__db);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        pendingDeleter = new PendingPlanDeleteQuery(__db);
        new AtomicBoolean(false);
    }

    @Override
    public final void insertAll(List<ElneLio> list) {
        // setTransactionSuccessful is reached only if super.insertAll returns normally. An
        // exception skips it, and endTransaction in finally then rolls the work back.
        database.beginTransaction();
        try {
            super.insertAll(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void insertPlanWithDetails(ElneLio bp, ArrayList al) {
        // Fails fast when called from inside a Room suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The plan row is written before its category rows. Both adapters use INSERT OR
            // REPLACE, so resending the same rows replaces them instead of failing.
            elneLioInserter.insert(bp);
            // The list is untyped, but every element must be a CategoryBudget, because the
            // adapter's bind casts each one.
            categoryBudgetInserter.insert(al);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally even if the
        // delete throws, so the shared compiled statement is never left checked out.
        androidx.sqlite.db.SupportSQLiteStatement stmt = pendingDeleter.acquire();
        database.beginTransaction();
        try {
            // Only plans whose pendingAction is NULL are removed; rows that carry a pending action
            // remain.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            pendingDeleter.release(stmt);
        }
    }

    @Override
    public final androidx.lifecycle.LiveData observeByMonth(String monthName) {
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ElneLio WHERE month = ?", 1);
        _statement.bindString(1, monthName);
        // Watching both tables re-runs the query when either plan rows or category rows change.
        // The true flag runs each query inside a transaction, so all reads made by the callable
        // see one snapshot.
        return database.getInvalidationTracker().createLiveData(new String[]{"CategoryBudget", "ElneLio"}, true, new ElneLioDetailQuery(this, _statement));
    }

    @Override
    public final androidx.lifecycle.LiveData observeById(long elneLioId) {
        // The CASE gives 0 when a plan with this clientId exists and 1 when none does.
        // ElneLioExistsQuery turns these into false and true.
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT CASE WHEN EXISTS (SELECT * FROM ElneLio WHERE clientId = ?) THEN CAST(0 AS BIT) ELSE CAST(1 AS BIT) END", 1);
        _statement.bindLong(1, elneLioId);
        return database.getInvalidationTracker().createLiveData(new String[]{"ElneLio"}, false, new ElneLioExistsQuery(this, _statement));
    }

    @Override
    public final androidx.lifecycle.LiveData observeAll() {
        // Re-queried whenever the ElneLio table changes; the months come back in ascending text
        // order.
        return database.getInvalidationTracker().createLiveData(new String[]{"ElneLio"}, false, new MonthListQuery(this, androidx.room.RoomSQLiteQuery.acquire("SELECT month FROM ElneLio ORDER BY month ASC", 0)));
    }

    /**
     * Fills each list in the map with the CategoryBudget rows whose elneLioId equals that
     * list's key; an empty map returns without running a query.
     */
    public final void fillCategoryBudgets(androidx.collection.LongSparseArray<ArrayList<ElneLio.CategoryBudget>> _map) {
        boolean _tmpKeySetIsEmpty;
        if (_map.size() == 0) {
            _tmpKeySetIsEmpty = true;
        } else {
            _tmpKeySetIsEmpty = false;
        }
        if (!_tmpKeySetIsEmpty) {
            // Large key sets are loaded in batches of 999 keys
            if (_map.size() > 999) {
                // Example: 2500 keys are copied in map order into batches of 999, 999 and 502.
                // Each full batch is loaded by a recursive call as soon as it fills, and the 502
                // left over by the call after the loop. With exactly 1998 keys the counter is back
                // at 0 after the loop, so no extra call is made.
                androidx.collection.LongSparseArray<ArrayList<ElneLio.CategoryBudget>> longSparseArray = new androidx.collection.LongSparseArray<>(999);
                int _tmpIndex = 0;
                int _limit = _map.size();
                int _tmpIndex2 = 0;
                while (_tmpIndex < _limit) {
                    // Each batch holds the same list objects as _map, so rows added by the
                    // recursive calls land in the caller's lists.
                    longSparseArray.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
                    _tmpIndex++;
                    _tmpIndex2++;
                    if (_tmpIndex2 == 999) {
                        fillCategoryBudgets(longSparseArray);
                        longSparseArray = new androidx.collection.LongSparseArray<>(999);
                        _tmpIndex2 = 0;
                    }
                }
                if (_tmpIndex2 > 0) {
                    fillCategoryBudgets(longSparseArray);
                    return;
                }
                return;
            }
            StringBuilder _stringBuilder = android.support.v4.media.d_2.b("SELECT `categoryId`,`categoryName`,`categoryIcon`,`amount`,`expense`,`elneLioId` FROM `CategoryBudget` WHERE `elneLioId` IN (");
            int _inputSize = _map.size();
            // One placeholder per key keeps the IN list matched to the bindings below, which start
            // at index 1 and follow the map's key order.
            androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
            int _argIndex2 = 1;
            for (int _tmpIndex3 = 0; _tmpIndex3 < _map.size(); _tmpIndex3++) {
                _stmt.bindLong(_argIndex2, _map.keyAt(_tmpIndex3));
                _argIndex2++;
            }
            Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false);
            try {
                int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "elneLioId");
                // If the elneLioId column is absent, no rows are attached and every list is
                // left as it was.
                if (_itemKeyIndex != -1) {
                    int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    int _cursorIndexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    int _cursorIndexOfCategoryIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIcon");
                    int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    int _cursorIndexOfExpense = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expense");
                    int _cursorIndexOfElneLioId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "elneLioId");
                    while (_cursor.moveToNext()) {
                        // Rows whose elneLioId has no list in the map are skipped. The query has
                        // no ORDER BY, so rows are appended in whatever order SQLite returns them.
                        ArrayList<ElneLio.CategoryBudget> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex), null);
                        if (_tmpRelation != null) {
                            // Nullable text columns are checked with isNull first, so findIcon and
                            // stringToBigDecimal receive null rather than text for a missing icon,
                            // amount or expense.
                            ElneLio.CategoryBudget _item = new ElneLio.CategoryBudget(_cursor.getLong(_cursorIndexOfCategoryId), _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName), DateTimeConverter.findIcon(_cursor.isNull(_cursorIndexOfCategoryIcon) ? null : _cursor.getString(_cursorIndexOfCategoryIcon)), DateTimeConverter.stringToBigDecimal(_cursor.isNull(_cursorIndexOfAmount) ? null : _cursor.getString(_cursorIndexOfAmount)), DateTimeConverter.stringToBigDecimal(_cursor.isNull(_cursorIndexOfExpense) ? null : _cursor.getString(_cursorIndexOfExpense)), _cursor.getLong(_cursorIndexOfElneLioId));
                            _tmpRelation.add(_item);
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }
}
