/*
 * Updates a book-type row in transaction_book_types, matched by id, through Room's update adapter;
 * bind fills the two SET values and then the WHERE key. With OR ABORT, a constraint violation
 * aborts the statement and undoes its changes.
 */
package app.tracker.cache;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.re21.features.tracker.data.cache.model.CacheTransactionBookType;

public final class BookTypeUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public BookTypeUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `transaction_book_types` SET `id` = ?,`name` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CacheTransactionBookType entity = (CacheTransactionBookType) obj;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        // Placeholder 3 repeats the id from placeholder 1, so the key never changes; a null id
        // binds NULL, and WHERE id = NULL matches no row.
        if (entity.getId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getId());
        }
    }
}
