package app.tracker.cache;

import a2.h_2;

import androidx.room.RoomDatabase;

import converters.DateTimeConverter;

import f2.f_2;

import io.re21.features.tracker.data.cache.model.CacheTransactionCategory;

/**
 * Binds a category into an insert that keeps the existing row when its key already exists.
 */
public final class CategoryInsertIgnoreAdapter extends h_2 {
    public CategoryInsertIgnoreAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `transaction_categories` (`id`,`name`,`type`,`category_group_id`,`icon`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object obj) {
        CacheTransactionCategory entity = (CacheTransactionCategory) obj;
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
        String transactionTypeToString = DateTimeConverter.typeToString(entity.getType());
        if (transactionTypeToString == null) {
            statement.c0(3);
        } else {
            statement.k(3, transactionTypeToString);
        }
        statement.B(4, entity.getCategoryGroupId());
        String iconToString = DateTimeConverter.iconToString(entity.getIcon());
        if (iconToString == null) {
            statement.c0(5);
        } else {
            statement.k(5, iconToString);
        }
    }
}
