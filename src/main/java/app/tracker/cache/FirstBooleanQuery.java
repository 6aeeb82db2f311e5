/*
 * Runs a query and reads column 0 of its first row as a Boolean, returning null when there are no
 * rows or the value is NULL. Only finalize releases the query.
 */
package app.tracker.cache;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstBooleanQuery implements Callable {
    public final TransactionCacheDao dao;
    public final RoomSQLiteQuery statement;

    public FirstBooleanQuery(TransactionCacheDao transactionCacheDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = transactionCacheDao;
        this.statement = roomSqlQuery;
    }

    // Releases the query once this callable is finalized.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            Boolean result = null;
            if (cursor.moveToFirst()) {
                Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                if (value != null) {
                    // Any nonzero integer counts as true: 0 gives false, while 1 or 5 give true.
                    result = Boolean.valueOf(value.intValue() != 0);
                }
            }
            // Any rows after the first are ignored.
            return result;
        } finally {
            cursor.close();
        }
    }
}
