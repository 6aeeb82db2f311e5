/*
 * Turns the rows of a one-column month query into a List of YearMonth, parsing each text value
 * with DateTimeConverter.MONTH_FORMATTER, the formatter ElneLioInsertAdapter writes with.
 * observeAll wraps it in LiveData, so it re-runs on every ElneLio change.
 */
package app.elnelio;

import android.database.Cursor;

import app.data.cache.DateTimeConverter;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MonthListQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery query;
    public final ElneLioDaoImpl dao;

    public MonthListQuery(ElneLioDaoImpl dao, androidx.room.RoomSQLiteQuery rsq) {
        this.dao = dao;
        this.query = rsq;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        Object _tmp;
        Cursor c = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
        try {
            // The list is sized from the row count, and an empty table yields an empty list, not
            // null.
            List<YearMonth> _result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                if (c.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = c.getString(0);
                }
                String t = (String) _tmp;
                DateTimeFormatter dateTimeFormatter = DateTimeConverter.MONTH_FORMATTER;
                // A NULL month becomes a null entry. Text the formatter cannot parse throws a
                // DateTimeParseException out of call.
                _result.add(t != null ? DateTimeConverter.MONTH_FORMATTER.parse(t, YearMonth::from) : null);
            }
            return _result;
        } finally {
            c.close();
        }
    }
}
