/*
 * Writes category entities into transaction_categories with OR REPLACE, so an entity whose key
 * already exists replaces the stored row. bind maps id, name, type, category_group_id and icon to
 * placeholders 1 to 5, turning type and icon into text through DateTimeConverter.
 */
package app.tracker.cache;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

import app.data.cache.DateTimeConverter;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.re21.features.tracker.data.cache.model.CacheTransactionCategory;

public final class CategoryInsertReplaceAdapter extends EntityInsertionAdapter {
    public CategoryInsertReplaceAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `transaction_categories` (`id`,`name`,`type`,`category_group_id`,`icon`) VALUES (?,?,?,?,?)";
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
        // Type and icon are turned into text before binding, and a null result from either
        // conversion is bound as NULL.
        String transactionTypeToString = DateTimeConverter.transactionTypeToName(entity.getType());
        if (transactionTypeToString == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, transactionTypeToString);
        }
        // This is always bound, because a primitive long has no null case; a group id of 0 is
        // stored as 0, not NULL.
        statement.bindLong(4, entity.getCategoryGroupId());
        String iconToString = DateTimeConverter.iconToId(entity.getIcon());
        if (iconToString == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, iconToString);
        }
    }
}
