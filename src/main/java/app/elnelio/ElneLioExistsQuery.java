/*
 * Runs the one-value query it was given against the ElneLio DAO's database and returns the first
 * column of the first row as a Boolean. Nonzero becomes true and zero false; a NULL value or an
 * empty result gives null.
 */
package app.elnelio;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class ElneLioExistsQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery query;
    public final ElneLioDaoImpl dao;

    public ElneLioExistsQuery(ElneLioDaoImpl dao, androidx.room.RoomSQLiteQuery rsq) {
        this.dao = dao;
        this.query = rsq;
    }

    /**
     * The pooled query goes back to Room only when this object is finalized, so it stays bound
     * across repeated calls.
     */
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
