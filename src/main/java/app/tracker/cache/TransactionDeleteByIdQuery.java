package app.tracker.cache;

import a2.w_2;

import androidx.room.RoomDatabase;

/**
 * Statement used by deleteTransaction. Its single parameter is the id.
 */
public final class TransactionDeleteByIdQuery extends w_2 {
    public TransactionDeleteByIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        return "DELETE FROM transactions WHERE id = ?";
    }
}
