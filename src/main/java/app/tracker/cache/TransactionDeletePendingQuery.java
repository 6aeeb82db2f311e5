/*
 * Shared statement that deletes every transactions row whose pending_action equals its one bound
 * argument; a bound NULL matches no row.
 */
package app.tracker.cache;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class TransactionDeletePendingQuery extends SharedSQLiteStatement {
    public TransactionDeletePendingQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM transactions WHERE pending_action = ?";
    }
}
