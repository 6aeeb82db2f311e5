/*
 * Runs a prepared category query on the category DAO's database and maps each row into a
 * CacheTransactionCategory, turning the stored type and icon text back into values through
 * DateTimeConverter. Any filtering by type lives in the statement it is given; the row mapping
 * itself matches CategoryListQuery. Only finalize releases the statement, so call can run
 * repeatedly.
 */
package app.tracker.cache;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.data.cache.DateTimeConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.re21.features.tracker.data.cache.model.CacheTransactionCategory;
import io.re21.features.tracker.domain.entities.TransactionType;
import io.re21.ui.common.icon.Re21Icon;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CategoryListByTypeQuery implements Callable {
    public final CategoryDao dao;
    public final RoomSQLiteQuery statement;

    public CategoryListByTypeQuery(CategoryDao categoryDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = categoryDao;
        this.statement = roomSqlQuery;
    }

    // Releases the query once this callable is finalized.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int categoryGroupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_group_id");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            // The list is sized from the row count, so no rows gives an empty list, never null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String typeName = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                // The text is read first, with NULL kept as null, and then handed to
                // findTransactionType to be decoded.
                TransactionType type = DateTimeConverter.findTransactionType(typeName);
                // This is read without a null check, because the entity holds a primitive long.
                long categoryGroupId = cursor.getLong(categoryGroupIdIndex);
                String iconName = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                // findIcon decodes the icon text, or null, in the same way.
                Re21Icon icon = DateTimeConverter.findIcon(iconName);
                list.add(new CacheTransactionCategory(id, name, type, categoryGroupId, icon));
            }
            return list;
        } finally {
            // The cursor is closed in finally so it is freed even if decoding a row throws.
            cursor.close();
        }
    }
}
