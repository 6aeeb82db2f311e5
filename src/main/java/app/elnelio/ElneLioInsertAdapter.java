/*
 * Maps one ElneLio onto the eight placeholders of an INSERT OR REPLACE into the ElneLio table, in
 * createQuery's column order. Income goes in as a string from DateTimeConverter and the month as
 * text from MONTH_FORMATTER. createdAt and pendingAction also pass through DateTimeConverter, and
 * any null converted value is bound as SQL NULL.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import app.data.cache.DateTimeConverter;


import io.re21.vo.expense.planner.ElneLio;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;


/**
 * Upserts a ElneLio; a row with the same key is replaced rather than causing a conflict error.
 */
public final class ElneLioInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ElneLio` (`elneLioId`,`clientId`,`income`,`month`,`bookCategoryId`,`userId`,`createdAt`,`pendingAction`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public ElneLioInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object value) {
        ElneLio elneLio = (ElneLio) value;
        stmt.bindLong(1, elneLio.getElneLioId());
        stmt.bindLong(2, elneLio.getClientId());
        stmt.bindString(3, DateTimeConverter.bigDecimalToString(elneLio.getIncome()));
        DateTimeFormatter dateTimeFormatter = DateTimeConverter.MONTH_FORMATTER;
        YearMonth month = elneLio.getMonth();
        // MonthListQuery parses this column back with the same MONTH_FORMATTER, so both must stay
        // in step or reading the month list fails.
        String _tmp = month != null ? month.format(DateTimeConverter.MONTH_FORMATTER) : null;
        if (_tmp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp);
        }
        if (elneLio.getBookCategoryId() == null) {
            stmt.bindNull(5);
        } else {
            // bookCategoryId is nullable here and is narrowed with intValue before being bound as
            // a long.
            stmt.bindLong(5, elneLio.getBookCategoryId().intValue());
        }
        stmt.bindLong(6, elneLio.getUserId());
        DateTimeFormatter dateTimeFormatter2 = DateTimeConverter.ISO_FORMATTER;
        String _tmp2 = DateTimeConverter.formatDateTime(elneLio.getCreatedAt());
        if (_tmp2 == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, _tmp2);
        }
        // When the converter yields null, the column is left NULL, which is the state
        // PendingPlanDeleteQuery deletes.
        String _tmp3 = DateTimeConverter.pendingActionToValue(elneLio.getPendingAction());
        if (_tmp3 == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, _tmp3);
        }
    }
}
