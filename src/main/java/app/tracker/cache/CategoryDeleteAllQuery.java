package app.tracker.cache;

import a2.w_2;

import androidx.room.RoomDatabase;

/**
 * Removes every cached category row, with no filter.
 */
public final class CategoryDeleteAllQuery extends w_2 {
    public CategoryDeleteAllQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "DELETE FROM transaction_categories";
    }
}
