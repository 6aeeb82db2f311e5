package app.elnelio;

import androidx.room.RoomDatabase;

import a2.h_2;
import converters.DateTimeConverter;
import f2.f_2;
import io.re21.vo.goal.Saving;
import numbers.BigDecimalConverter;

import java.time.format.DateTimeFormatter;

/**
 * Binds a Saving to the upsert statement; positions 1 to 7 follow the column list in b().
 */
public final class SavingInsertAdapter extends h_2 {
    public SavingInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `Saving` (`savingId`,`savingGoalId`,`amount`,`date`,`createdAt`,`updatedAt`,`pendingAction`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object obj) {
        Saving saving = (Saving) obj;
        statement.B(1, saving.getSavingId());
        statement.B(2, saving.getSavingGoalId());
        // The amount is bound as text, unlike the ids, which are bound as integers.
        statement.k(3, BigDecimalConverter.fromBigDecimal(saving.getAmount()));
        DateTimeFormatter formatter = DateTimeConverter.formatter;
        String date = DateTimeConverter.fromOffsetDateTime(saving.getDate());
        // A null converter result is bound as SQL NULL because k() takes only a non-null string.
        if (date == null) {
            statement.c0(4);
        } else {
            statement.k(4, date);
        }
        String createdAt = DateTimeConverter.fromOffsetDateTime(saving.getCreatedAt());
        if (createdAt == null) {
            statement.c0(5);
        } else {
            statement.k(5, createdAt);
        }
        String updatedAt = DateTimeConverter.fromOffsetDateTime(saving.getUpdatedAt());
        if (updatedAt == null) {
            statement.c0(6);
        } else {
            statement.k(6, updatedAt);
        }
        // pendingAction is converted and bound the same way: a null result becomes SQL NULL,
        // otherwise text.
        String pendingAction = DateTimeConverter.fromPendingAction(saving.getPendingAction());
        if (pendingAction == null) {
            statement.c0(7);
        } else {
            statement.k(7, pendingAction);
        }
    }
}
