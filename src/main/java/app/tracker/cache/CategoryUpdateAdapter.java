package app.tracker.cache;

import a2.h_2;

import androidx.room.RoomDatabase;

import converters.DateTimeConverter;

import f2.f_2;

import io.re21.features.tracker.data.cache.model.CacheTransactionCategory;

/**
 * Updates a category by id; the abort conflict mode makes a constraint clash fail the statement.
 */
public final class CategoryUpdateAdapter extends h_2 {
    public CategoryUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `transaction_categories` SET `id` = ?,`name` = ?,`type` = ?,`category_group_id` = ?,`icon` = ? WHERE `id` = ?";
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
        if (entity.getId() == null) {
            statement.c0(6);
        } else {
            statement.k(6, entity.getId());
        }
    }
}
