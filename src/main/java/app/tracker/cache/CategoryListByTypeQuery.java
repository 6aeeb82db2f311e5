package app.tracker.cache;

import a2.u_2;

import android.database.Cursor;

import converters.DateTimeConverter;

import d2.b_2;
import d2.c_2;

import io.re21.features.tracker.data.cache.model.CacheTransactionCategory;
import io.re21.features.tracker.domain.entities.TransactionType;
import io.re21.ui.common.icon.Re21Icon;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads category rows for a single type filter; mapping is identical to the unfiltered list query.
 */
public final class CategoryListByTypeQuery implements Callable {
    public final CategoryDao dao;
    public final u_2 statement;

    public CategoryListByTypeQuery(CategoryDao categoryDao, u_2 roomSqlQuery) {
        this.dao = categoryDao;
        this.statement = roomSqlQuery;
    }

    // Releases the query once this callable is finalized.
    @Override
    public final void finalize() {
        this.statement.x();
    }

    @Override
    public final Object call() {
        // Indexes are resolved by column name, so the column order in the query is free.
        Cursor cursor = c_2.b(this.dao.database, this.statement, false);
        try {
            int idIndex = b_2.b(cursor, "id");
            int nameIndex = b_2.b(cursor, "name");
            int typeIndex = b_2.b(cursor, "type");
            int categoryGroupIdIndex = b_2.b(cursor, "category_group_id");
            int iconIndex = b_2.b(cursor, "icon");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String typeName = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                TransactionType type = DateTimeConverter.stringToType(typeName);
                // A NULL category group id reads back as 0 because the field is a primitive long.
                long categoryGroupId = cursor.getLong(categoryGroupIdIndex);
                String iconName = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                // Type and icon columns are rebuilt through the same converters used when writing.
                Re21Icon icon = DateTimeConverter.stringToIcon(iconName);
                list.add(new CacheTransactionCategory(id, name, type, categoryGroupId, icon));
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
