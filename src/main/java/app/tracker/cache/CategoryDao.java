/*
 * Runs the category reads and writes against a Room database. Reads return one row or a flow of
 * rows, and suspend writes run inside a transaction on Room's coroutine executor. Each query is
 * acquired as a RoomSQLiteQuery, bound, and handed to CategoryListQuery or
 * CategoryListByTypeQuery, which turn the cursor into categories. Each write goes through one of
 * the adapters built in the constructor on the same database. prepareInsert is the one blocking
 * call: it empties the table in its own transaction on the calling thread.
 */
package app.tracker.cache;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.re21.features.tracker.data.cache.model.CacheTransactionCategory;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The Room implementation of TransactionCategoryDao on the transaction_categories table.
 */
public final class CategoryDao extends TransactionCategoryDao {
    public final RoomDatabase database;
    /**
     * All adapters and the delete statement are built on database, so their writes join whatever
     * transaction inTransaction has open on it.
     */
    public final CategoryInsertIgnoreAdapter insertIgnoreAdapter;
    public final CategoryInsertReplaceAdapter insertReplaceAdapter;
    public final CategoryUpdateAdapter updateAdapter;
    public final CategoryDeleteAllQuery deleteAllQuery;

    public CategoryDao(RoomDatabase database) {
        this.database = database;
        this.insertIgnoreAdapter = new CategoryInsertIgnoreAdapter(database);
        this.insertReplaceAdapter = new CategoryInsertReplaceAdapter(database);
        this.updateAdapter = new CategoryUpdateAdapter(database);
        this.deleteAllQuery = new CategoryDeleteAllQuery(database);
    }

    @Override
    public Object findById(long id, Continuation<? super CacheTransactionCategory> continuation) {
        // One bind slot, filled with the id written out as decimal text.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM transaction_categories WHERE id = ?", 1);
        statement.bindString(1, String.valueOf(id));
        CategoryListQuery query = new CategoryListQuery(this, statement);
        // The list query also serves the single-row case. An empty result gives null, and when
        // several rows match only the first is returned. The read runs outside a transaction
        // (false) and can be cancelled through the signal.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), () -> {
            List rows = (List) query.call();
            return rows.isEmpty() ? null : (CacheTransactionCategory) rows.get(0);
        }, continuation);
    }

    @Override
    public Flow observeAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM transaction_categories", 0);
        // The table-name array is what Room watches: any write to transaction_categories makes the
        // flow run the query again and emit the new list.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"transaction_categories"}, new CategoryListQuery(this, statement));
    }

    @Override
    public Flow observeByTypeName(String typeName) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM transaction_categories WHERE type = ?", 1);
        statement.bindString(1, typeName);
        // Watches the same table as observeAll, so a change to a row of any type re-runs this
        // filtered query too.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"transaction_categories"}, new CategoryListByTypeQuery(this, statement));
    }

    @Override
    public void prepareInsert() {
        // Deletes every row, blocking the caller until the transaction ends. The statement is
        // released in finally so it can be acquired again even when the delete throws. Without
        // setTransactionSuccessful, endTransaction rolls the delete back.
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
    public Object insertOrIgnore(List<? extends CacheTransactionCategory> items, Continuation<? super List<Long>> continuation) {
        // Returns the row ids the ignore adapter reports for the items, all written in one
        // transaction.
        return CoroutinesRoom.execute(this.database, true, inTransaction(() -> (List<Long>) this.insertIgnoreAdapter.insertAndReturnIdsList(items)), continuation);
    }

    @Override
    public Object insertAll(List<? extends CacheTransactionCategory> items, Continuation<? super List<Long>> continuation) {
        // Same path as insertOrIgnore, but the rows go through the replace adapter.
        return CoroutinesRoom.execute(this.database, true, inTransaction(() -> (List<Long>) this.insertReplaceAdapter.insertAndReturnIdsList(items)), continuation);
    }

    @Override
    public Object update(List<? extends CacheTransactionCategory> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, inTransaction(() -> {
            // Every item is written inside the one transaction, so the batch commits as a whole or
            // not at all.
            this.updateAdapter.handleMultiple(items);
            return Unit.INSTANCE;
        }), continuation);
    }

    /**
     * Wraps a body so that it runs between beginTransaction and endTransaction. The transaction is
     * marked successful only when the body returns; an exception rolls back every write in it, and
     * the transaction is still ended.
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
