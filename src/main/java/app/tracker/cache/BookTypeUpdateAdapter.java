package app.tracker.cache;

import a2.h_2;

import androidx.room.RoomDatabase;

import f2.f_2;

import io.re21.features.tracker.data.cache.model.CacheTransactionBookType;

/**
 * Updates a book type by id; the abort conflict mode fails the statement instead of silently
 * overwriting.
 */
public final class BookTypeUpdateAdapter extends h_2 {
    public BookTypeUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `transaction_book_types` SET `id` = ?,`name` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(f_2 statement, Object obj) {
        CacheTransactionBookType entity = (CacheTransactionBookType) obj;
        if (entity.getId() == null) {
            statement.c0(1);
        } else {
            statement.k(1, entity.getId());
        }
        if (entity.getName() == null) {
            statement.c0(2);
        } else {
            statement.k(2, entity.getName());
        }
        if (entity.getId() == null) {
            statement.c0(3);
        } else {
            statement.k(3, entity.getId());
        }
    }
}
