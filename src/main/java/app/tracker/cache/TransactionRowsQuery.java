/*
 * Runs a SupportSQLiteQuery supplied by the caller inside a database transaction and builds a list
 * by calling TransactionCacheDao.readTransaction once per row. The transaction is marked
 * successful only after every row has been read; on any error the cursor is closed, the
 * transaction is ended without success, and the error is rethrown.
 */
package app.tracker.cache;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class TransactionRowsQuery implements Callable {
    public final SupportSQLiteQuery query;
    public final TransactionCacheDao dao;

    public TransactionRowsQuery(TransactionCacheDao transactionCacheDao, SupportSQLiteQuery sqliteQuery) {
        this.dao = transactionCacheDao;
        this.query = sqliteQuery;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
            try {
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // readTransaction is called after moveToNext, so it reads from the current
                    // row.
                    list.add(TransactionCacheDao.readTransaction(this.dao, cursor));
                }
                this.dao.database.setTransactionSuccessful();
                cursor.close();
                this.dao.database.endTransaction();
                return list;
            } catch (Throwable error) {
                // The cursor is closed here before the error is rethrown, and the outer catch then
                // ends the transaction.
                cursor.close();
                throw error;
            }
        } catch (Throwable error) {
            this.dao.database.endTransaction();
            throw error;
        }
    }
}
