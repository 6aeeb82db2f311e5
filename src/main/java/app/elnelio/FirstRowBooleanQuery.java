/*
 * Reads the first column of the first row of its query through the saving goal DAO's database and
 * returns it as a Boolean, or null when there is no row or the value is NULL. The query is
 * released only on finalization, so one instance can serve repeated calls.
 */
package app.elnelio;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Same first-row boolean mapping as ElneLioExistsQuery, but bound to the saving goal DAO's
 * database.
 */
public final class FirstRowBooleanQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery query;
    public final SavingGoalDaoImpl dao;

    public FirstRowBooleanQuery(SavingGoalDaoImpl dao, androidx.room.RoomSQLiteQuery rsq) {
        this.dao = dao;
        this.query = rsq;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        Integer _tmp;
        Boolean _result;
        Cursor c = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
        try {
            if (c.moveToFirst()) {
                Boolean _result2 = null;
                if (c.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = c.getInt(0);
                }
                Integer _tmp2 = _tmp;
                if (_tmp2 != null) {
                    // Any nonzero integer, for example 1 or 2, counts as true, and only 0 gives
                    // false.
                    _result2 = _tmp2.intValue() != 0;
                }
                _result = _result2;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            c.close();
        }
    }
}
