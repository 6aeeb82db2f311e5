package app.tracker.cache;

import a2.w_2;

import androidx.room.RoomDatabase;

/**
 * Removes every cached book type row, with no filter.
 */
public final class BookTypeDeleteAllQuery extends w_2 {
    public BookTypeDeleteAllQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "DELETE FROM transaction_book_types";
    }
}
