/*
 * Implements TransactionBookTypeDao with Room. Each query builds a RoomSQLiteQuery and reads rows
 * through a BookTypeListQuery, and each write goes through one of the adapters made from the same
 * database in the constructor. Suspending calls run through CoroutinesRoom.execute, whose flag
 * marks writes as transactional. Every write body is also wrapped by inTransaction, so a failure
 * leaves the table as it was.
 */
package app.tracker.cache;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.re21.features.tracker.data.cache.model.CacheTransactionBookType;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The Room implementation of TransactionBookTypeDao on the transaction_book_types table.
 */
public final class BookTypeDao extends TransactionBookTypeDao {
    public final RoomDatabase database;
    public final BookTypeInsertIgnoreAdapter insertIgnoreAdapter;
    public final BookTypeInsertReplaceAdapter insertReplaceAdapter;
    public final BookTypeUpdateAdapter updateAdapter;
    public final BookTypeDeleteAllQuery deleteAllQuery;

    public BookTypeDao(RoomDatabase database) {
        this.database = database;
        this.insertIgnoreAdapter = new BookTypeInsertIgnoreAdapter(database);
        this.insertReplaceAdapter = new BookTypeInsertReplaceAdapter(database);
        this.updateAdapter = new BookTypeUpdateAdapter(database);
        this.deleteAllQuery = new BookTypeDeleteAllQuery(database);
    }

    @Override
    public Object findById(String id, Continuation<? super CacheTransactionBookType> continuation) {
        // The 1 is the count of bound arguments; the id is bound to that single placeholder.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM transaction_book_types WHERE id = ?", 1);
        statement.bindString(1, id);
        BookTypeListQuery query = new BookTypeListQuery(this, statement);
        // The CancellationSignal lets the read be abandoned if the caller's coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), () -> {
            List rows = (List) query.call();
            // Only the first matching row is returned, and no match gives null instead of
            // throwing.
            return rows.isEmpty() ? null : (CacheTransactionBookType) rows.get(0);
        }, continuation);
    }

    @Override
    public Flow observeAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM transaction_book_types", 0);
        // The flow re-runs the query whenever Room sees transaction_book_types change, so
        // observers get the whole table again after each write.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"transaction_book_types"}, new BookTypeListQuery(this, statement));
    }

    @Override
    public void prepareInsert() {
        // Unlike the other writes, this runs synchronously on the calling thread and removes every
        // row in its own transaction. The statement is released in finally so it goes back for
        // reuse even if the delete fails.
        SupportSQLiteStatement statement = this.deleteAllQuery.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllQuery.release(statement);
        }
    }

    @Override
    public Object insertOrIgnore(List<? extends CacheTransactionBookType> items, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.database, true, inTransaction(() -> (List<Long>) this.insertIgnoreAdapter.insertAndReturnIdsList(items)), continuation);
    }

    @Override
    public Object insertAll(List<? extends CacheTransactionBookType> items, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.database, true, inTransaction(() -> (List<Long>) this.insertReplaceAdapter.insertAndReturnIdsList(items)), continuation);
    }

    @Override
    public Object update(List<? extends CacheTransactionBookType> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, inTransaction(() -> {
            this.updateAdapter.handleMultiple(items);
            return Unit.INSTANCE;
        }), continuation);
    }

    /**
     * If setTransactionSuccessful is never reached, endTransaction rolls the changes back, so an
     * exception in body undoes a partial batch.
     */
    private <T> Callable<T> inTransaction(Callable<T> body) {
        return () -> {
            this.database.beginTransaction();
            try {
                T result = body.call();
                this.database.setTransactionSuccessful();
                return result;
            } finally {
                this.database.endTransaction();
            }
        };
    }
}
