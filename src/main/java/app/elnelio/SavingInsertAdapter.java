/*
 * Binds a Saving object to an INSERT OR REPLACE into the Saving table, replacing any row with the
 * same savingId. The shared converter turns the amount, the three timestamps and the pending
 * action into text.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import app.data.cache.DateTimeConverter;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.re21.vo.goal.Saving;

import java.time.format.DateTimeFormatter;

public final class SavingInsertAdapter extends EntityInsertionAdapter {
    public SavingInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Saving` (`savingId`,`savingGoalId`,`amount`,`date`,`createdAt`,`updatedAt`,`pendingAction`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException for any object that is not a Saving.
        Saving saving = (Saving) obj;
        statement.bindLong(1, saving.getSavingId());
        statement.bindLong(2, saving.getSavingGoalId());
        // The amount is stored as text; unlike the columns below, there is no NULL branch for it.
        statement.bindString(3, DateTimeConverter.bigDecimalToString(saving.getAmount()));
        DateTimeFormatter formatter = DateTimeConverter.ISO_FORMATTER;
        String date = DateTimeConverter.formatDateTime(saving.getDate());
        // A null result from the converter stores SQL NULL, which SavingListQuery reads back as
        // null.
        if (date == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, date);
        }
        String createdAt = DateTimeConverter.formatDateTime(saving.getCreatedAt());
        if (createdAt == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, createdAt);
        }
        String updatedAt = DateTimeConverter.formatDateTime(saving.getUpdatedAt());
        if (updatedAt == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, updatedAt);
        }
        // The enum is stored as converted text and read back through findPendingAction.
        String pendingAction = DateTimeConverter.pendingActionToValue(saving.getPendingAction());
        if (pendingAction == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, pendingAction);
        }
    }
}
