package app.elnelio;

import androidx.room.RoomDatabase;

import converters.DateTimeConverter;

import dbtypes.YearMonthFormats;

import io.re21.vo.expense.planner.ElneLio;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import numbers.BigDecimalConverter;

/**
 * Upserts a ElneLio; a row with the same key is replaced rather than causing a conflict error.
 */
public final class ElneLioInsertAdapter extends a2.h_2 {
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `ElneLio` (`elneLioId`,`clientId`,`income`,`month`,`bookCategoryId`,`userId`,`createdAt`,`pendingAction`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public ElneLioInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void d(f2.f_2 stmt, Object value) {
        ElneLio elneLio = (ElneLio) value;
        stmt.B(1, elneLio.getElneLioId());
        stmt.B(2, elneLio.getClientId());
        // Income is bound with no null branch, so the converter must return a non-null string for
        // it.
        stmt.k(3, BigDecimalConverter.fromBigDecimal(elneLio.getIncome()));
        DateTimeFormatter dateTimeFormatter = YearMonthFormats.formatter;
        YearMonth month = elneLio.getMonth();
        // The month is stored as text in the shared YearMonth format, the same format
        // MonthListQuery uses to parse it back.
        String _tmp = month != null ? month.format(YearMonthFormats.formatter) : null;
        if (_tmp == null) {
            stmt.c0(4);
        } else {
            stmt.k(4, _tmp);
        }
        if (elneLio.getBookCategoryId() == null) {
            stmt.c0(5);
        } else {
            // The bookCategoryId is bound through intValue(), so the stored value is always in int
            // range.
            stmt.B(5, elneLio.getBookCategoryId().intValue());
        }
        stmt.B(6, elneLio.getUserId());
        DateTimeFormatter dateTimeFormatter2 = DateTimeConverter.formatter;
        String _tmp2 = DateTimeConverter.fromOffsetDateTime(elneLio.getCreatedAt());
        if (_tmp2 == null) {
            stmt.c0(7);
        } else {
            stmt.k(7, _tmp2);
        }
        String _tmp3 = DateTimeConverter.fromPendingAction(elneLio.getPendingAction());
        if (_tmp3 == null) {
            stmt.c0(8);
        } else {
            stmt.k(8, _tmp3);
        }
    }
}
