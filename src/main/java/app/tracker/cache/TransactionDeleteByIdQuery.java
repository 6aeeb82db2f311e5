/*
 * Shared statement that deletes the transactions rows whose id equals its one bound argument, and
 * which TransactionCacheDao acquires, binds and releases on each delete.
 */
package app.tracker.cache;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class TransactionDeleteByIdQuery extends SharedSQLiteStatement {
    public TransactionDeleteByIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM transactions WHERE id = ?";
    }
}
