/*
 * Updates a category row in transaction_categories, matched by id, binding all five columns into
 * the SET clause and the id again into the WHERE clause. Type and icon are stored as text from
 * DateTimeConverter, and OR ABORT aborts the statement on a constraint violation.
 */
package app.tracker.cache;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;

import app.data.cache.DateTimeConverter;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.re21.features.tracker.data.cache.model.CacheTransactionCategory;

public final class CategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public CategoryUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `transaction_categories` SET `id` = ?,`name` = ?,`type` = ?,`category_group_id` = ?,`icon` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CacheTransactionCategory entity = (CacheTransactionCategory) obj;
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
        // These are the same text conversions the insert adapters use, so an update stores type
        // and icon in the same form.
        String transactionTypeToString = DateTimeConverter.transactionTypeToName(entity.getType());
        if (transactionTypeToString == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, transactionTypeToString);
        }
        statement.bindLong(4, entity.getCategoryGroupId());
        String iconToString = DateTimeConverter.iconToId(entity.getIcon());
        if (iconToString == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, iconToString);
        }
        // Placeholder 6 is the WHERE key and repeats the id from placeholder 1, so with id "c1"
        // the row "c1" is rewritten and keeps its key.
        if (entity.getId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getId());
        }
    }
}
