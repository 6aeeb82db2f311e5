/*
 * Supplies Room with a shared statement that takes no parameters and deletes every row of
 * transaction_book_types when it runs.
 */
package app.tracker.cache;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class BookTypeDeleteAllQuery extends SharedSQLiteStatement {
    public BookTypeDeleteAllQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM transaction_book_types";
    }
}
