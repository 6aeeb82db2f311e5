package app.tracker.cache;

import a2.u_2;

import android.database.Cursor;

import d2.b_2;
import d2.c_2;

import io.re21.features.tracker.data.cache.model.CacheTransactionBookType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads all book type rows from the cursor into cache entities; the statement is released in
 * finalize.
 */
public final class BookTypeListQuery implements Callable {
    public final BookTypeDao dao;
    public final u_2 statement;

    public BookTypeListQuery(BookTypeDao bookTypeDao, u_2 roomSqlQuery) {
        this.dao = bookTypeDao;
        this.statement = roomSqlQuery;
    }

    // Releases the query once this callable is finalized.
    @Override
    public final void finalize() {
        this.statement.x();
    }

    @Override
    public final Object call() {
        // Column indexes are looked up by name, so the query may return columns in any order.
        Cursor cursor = c_2.b(this.dao.database, this.statement, false);
        try {
            int idIndex = b_2.b(cursor, "id");
            int nameIndex = b_2.b(cursor, "name");
            // The list is presized to the row count; an empty result yields an empty list, not
            // null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                list.add(new CacheTransactionBookType(id, name));
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
