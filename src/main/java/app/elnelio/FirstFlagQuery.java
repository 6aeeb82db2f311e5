/*
 * Reads the first column of the first row of a PushMessageDaoImpl query and returns it as a
 * Boolean. The query object is used on each call and released on finalize.
 */
package app.elnelio;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstFlagQuery implements Callable {
    public final RoomSQLiteQuery query;

    public final PushMessageDaoImpl database;

    public FirstFlagQuery(PushMessageDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Integer value;
        Cursor cursor = DBUtil.query(this.database.__db, this.query, false);
        try {
            // Stays null for an empty result or a null value, so callers see three states: true,
            // false or null.
            Boolean result = null;
            if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) {
                    value = null;
                } else {
                    value = Integer.valueOf(cursor.getInt(0));
                }
                if (value != null) {
                    // Any nonzero value is true: 0 gives false, while 1 or 5 gives true.
                    result = Boolean.valueOf(value.intValue() != 0);
                }
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
