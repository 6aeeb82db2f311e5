package app.tracker.cache;

import a2.w_2;

import androidx.room.RoomDatabase;

/**
 * Deletes the rows whose pending_action equals the bound value. A NULL value deletes none.
 */
public final class TransactionDeletePendingQuery extends w_2 {
    public TransactionDeletePendingQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        return "DELETE FROM transactions WHERE pending_action = ?";
    }
}
