/*
 * Runs a prepared Room query on the book-type DAO's database and maps each row's id and name into
 * a CacheTransactionBookType, returning them as a list in cursor order.
 */
package app.tracker.cache;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.re21.features.tracker.data.cache.model.CacheTransactionBookType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BookTypeListQuery implements Callable {
    public final BookTypeDao dao;
    /**
     * This callable owns the query and only finalize releases it, so call can run it more than
     * once.
     */
    public final RoomSQLiteQuery statement;

    public BookTypeListQuery(BookTypeDao bookTypeDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = bookTypeDao;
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
            // Column positions are found by name once, before the loop; a result without id or
            // name throws instead of reading the wrong data.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                list.add(new CacheTransactionBookType(id, name));
            }
            return list;
        } finally {
            // The finally block closes the cursor even when mapping a row throws.
            cursor.close();
        }
    }
}
