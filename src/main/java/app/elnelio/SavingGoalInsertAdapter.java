/*
 * Maps a SavingGoal onto the fifteen placeholders of an INSERT OR REPLACE into SavingGoal, so a
 * row with an existing goalId is replaced instead of rejected. Room's insertion adapter compiles
 * the SQL once and calls bind for each item before executing it. Nullable fields become SQL NULL.
 * Icons, dates and pending actions go through DateTimeConverter, amounts become text, and the
 * frequency and status enums are stored by constant name.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import app.data.cache.DateTimeConverter;


import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.SavingFrequency;
import io.re21.vo.goal.SavingGoal;

import java.time.format.DateTimeFormatter;


public final class SavingGoalInsertAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // Placeholder positions follow this column list, and bind must use the same indexes; for
        // example, userId is 10 and goalStatus is 12.
        return "INSERT OR REPLACE INTO `SavingGoal` (`goalId`,`goalName`,`goalIcon`,`goalAmount`,`savedAmount`,`initialSavedAmount`,`savingFrequency`,`dueDate`,`achievedDate`,`userId`,`clientId`,`goalStatus`,`createdAt`,`updatedAt`,`pendingAction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public SavingGoalInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object item) {
        final SavingGoal savingGoal = (SavingGoal) item;
        statement.bindLong(1, savingGoal.getGoalId());
        if (savingGoal.getGoalName() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, savingGoal.getGoalName());
        }
        // Reading the converter's field makes sure it is initialized.
        final DateTimeFormatter formatter = DateTimeConverter.ISO_FORMATTER;
        // A null icon id is bound as NULL, which getById later passes back to findIcon as null.
        final String icon = DateTimeConverter.iconToId(savingGoal.getGoalIcon());
        if (icon == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, icon);
        }
        // Amounts are stored in the converter's text form, not as numbers.
        statement.bindString(4, DateTimeConverter.bigDecimalToString(savingGoal.getGoalAmount()));
        statement.bindString(5, DateTimeConverter.bigDecimalToString(savingGoal.getSavedAmount()));
        statement.bindString(6, DateTimeConverter.bigDecimalToString(savingGoal.getInitialSavedAmount()));
        final kotlin.Lazy frequencyCache = DateTimeConverter.savingFrequencies;
        final SavingFrequency savingFrequency = savingGoal.getSavingFrequency();
        String statusName = null;
        String name;
        // The frequency is stored by enum name(), or as NULL when the goal has none.
        if (savingFrequency != null) {
            name = savingFrequency.name();
        }
        else {
            name = null;
        }
        if (name == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, name);
        }
        // Each date is formatted by formatDateTime, and a null result leaves the column NULL.
        final String dueDate = DateTimeConverter.formatDateTime(savingGoal.getDueDate());
        if (dueDate == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, dueDate);
        }
        final String achievedDate = DateTimeConverter.formatDateTime(savingGoal.getAchievedDate());
        if (achievedDate == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, achievedDate);
        }
        statement.bindLong(10, savingGoal.getUserId());
        statement.bindLong(11, savingGoal.getClientId());
        final kotlin.Lazy statusCache = DateTimeConverter.goalStatuses;
        final GoalStatus goalStatus = savingGoal.getGoalStatus();
        // Status is stored by name(), giving the same strings that updateStatus writes for
        // Ongoing, Achieved and Expired.
        if (goalStatus != null) {
            statusName = goalStatus.name();
        }
        if (statusName == null) {
            statement.bindNull(12);
        }
        else {
            statement.bindString(12, statusName);
        }
        final String createdAt = DateTimeConverter.formatDateTime(savingGoal.getCreatedAt());
        if (createdAt == null) {
            statement.bindNull(13);
        }
        else {
            statement.bindString(13, createdAt);
        }
        final String updatedAt = DateTimeConverter.formatDateTime(savingGoal.getUpdatedAt());
        if (updatedAt == null) {
            statement.bindNull(14);
        }
        else {
            statement.bindString(14, updatedAt);
        }
        // Uses the same converter as updatePendingAction, so both paths store identical values.
        final String pendingAction = DateTimeConverter.pendingActionToValue(savingGoal.getPendingAction());
        if (pendingAction == null) {
            statement.bindNull(15);
        }
        else {
            statement.bindString(15, pendingAction);
        }
    }
}
