/*
 * Supplies Room with a shared statement that takes no parameters and empties the
 * transaction_categories table when it runs.
 */
package app.tracker.cache;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class CategoryDeleteAllQuery extends SharedSQLiteStatement {
    public CategoryDeleteAllQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM transaction_categories";
    }
}
