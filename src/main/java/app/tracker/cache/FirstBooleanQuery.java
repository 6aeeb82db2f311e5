package app.tracker.cache;

import a2.u_2;

import android.database.Cursor;

import d2.c_2;

import java.util.concurrent.Callable;

/**
 * Returns the first column of the first row as a Boolean.
 */
public final class FirstBooleanQuery implements Callable {
    public final TransactionCacheDao dao;
    public final u_2 statement;

    public FirstBooleanQuery(TransactionCacheDao transactionCacheDao, u_2 roomSqlQuery) {
        this.dao = transactionCacheDao;
        this.statement = roomSqlQuery;
    }

    // Releases the query once this callable is finalized.
    @Override
    public final void finalize() {
        this.statement.x();
    }

    @Override
    public final Object call() {
        Cursor cursor = c_2.b(this.dao.database, this.statement, false);
        try {
            // Null covers both an empty result and a NULL value; any nonzero integer means true,
            // for example 2 gives true.
            Boolean result = null;
            if (cursor.moveToFirst()) {
                Integer value = cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0));
                if (value != null) {
                    result = Boolean.valueOf(value.intValue() != 0);
                }
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
