/*
 * Runs the DAO's shared deletePendingQuery statement with one id bound, inside a database
 * transaction, and returns Unit to its Kotlin caller.
 */
package app.tracker.cache;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByIdCallable implements Callable {

    public final String id;

    public final TransactionCacheDao dao;

    public DeleteByIdCallable(TransactionCacheDao transactionCacheDao, String id) {
        this.dao = transactionCacheDao;
        this.id = id;
    }

    @Override
    public final Object call() {
        TransactionCacheDao transactionCacheDao = this.dao;
        // acquire lends out the shared statement, and the finally block hands it back with release
        // after the transaction has ended.
        SupportSQLiteStatement statement = transactionCacheDao.deletePendingQuery.acquire();
        String id = this.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        transactionCacheDao.database.beginTransaction();
        try {
            // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back.
            statement.executeUpdateDelete();
            transactionCacheDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            transactionCacheDao.database.endTransaction();
            transactionCacheDao.deletePendingQuery.release(statement);
        }
    }
}
