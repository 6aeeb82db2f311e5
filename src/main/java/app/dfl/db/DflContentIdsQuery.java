/*
 * Reads the id column of each row the bound statement returns into a list, in cursor order, for
 * the LiveData built by observeIdsByItemId. The cursor is always closed, and the query goes back
 * to Room's pool only on finalize.
 */
package app.dfl.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

public final class DflContentIdsQuery implements Callable<List<Long>> {
    public final DflContentDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public DflContentIdsQuery(DflContentDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<Long> call() {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            List<Long> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A NULL id becomes a null entry rather than 0.
                _result.add(!_cursor.isNull(0) ? _cursor.getLong(0) : null);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        statement.release();
    }
}
