package app.elnelio;

import androidx.room.RoomDatabase;

import converter.DateTimeConverter;

import goalconverter.GoalStatusConverter;
import goalconverter.SavingFrequencyConverter;

import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.SavingFrequency;
import io.re21.vo.goal.SavingGoal;

import java.time.format.DateTimeFormatter;

import numberconverter.BigDecimalConverter;

/**
 * Binds every SavingGoal field to the 15 placeholders in column order; a column added to the SQL
 * needs a matching bind here at the same index.
 */
public final class SavingGoalInsertAdapter extends a2.h_2 {
    @Override
    public final String b() {
        // OR REPLACE makes re-inserting an existing goalId update that row, which insertAll and
        // replaceAll rely on.
        return "INSERT OR REPLACE INTO `SavingGoal` (`goalId`,`goalName`,`goalIcon`,`goalAmount`,`savedAmount`,`initialSavedAmount`,`savingFrequency`,`dueDate`,`achievedDate`,`userId`,`clientId`,`goalStatus`,`createdAt`,`updatedAt`,`pendingAction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public SavingGoalInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void d(final f2.f_2 statement, final Object item) {
        final SavingGoal savingGoal = (SavingGoal) item;
        statement.B(1, savingGoal.getGoalId());
        if (savingGoal.getGoalName() == null) {
            statement.c0(2);
        }
        else {
            statement.k(2, savingGoal.getGoalName());
        }
        // Reading the converter's field makes sure it is initialized.
        final DateTimeFormatter formatter = DateTimeConverter.formatter;
        final String icon = DateTimeConverter.fromIcon(savingGoal.getGoalIcon());
        if (icon == null) {
            statement.c0(3);
        }
        else {
            statement.k(3, icon);
        }
        // Amounts are always bound as text, never as NULL, so the converter must return a non-null
        // string for each amount.
        statement.k(4, BigDecimalConverter.fromBigDecimal(savingGoal.getGoalAmount()));
        statement.k(5, BigDecimalConverter.fromBigDecimal(savingGoal.getSavedAmount()));
        statement.k(6, BigDecimalConverter.fromBigDecimal(savingGoal.getInitialSavedAmount()));
        final kotlin.Lazy frequencyCache = SavingFrequencyConverter.cache;
        final SavingFrequency savingFrequency = savingGoal.getSavingFrequency();
        String statusName = null;
        String name;
        // Saving frequency and goal status are stored by enum name, which is the text their
        // converters read back.
        if (savingFrequency != null) {
            name = savingFrequency.name();
        }
        else {
            name = null;
        }
        if (name == null) {
            statement.c0(7);
        }
        else {
            statement.k(7, name);
        }
        final String dueDate = DateTimeConverter.fromDateTime(savingGoal.getDueDate());
        if (dueDate == null) {
            statement.c0(8);
        }
        else {
            statement.k(8, dueDate);
        }
        final String achievedDate = DateTimeConverter.fromDateTime(savingGoal.getAchievedDate());
        if (achievedDate == null) {
            statement.c0(9);
        }
        else {
            statement.k(9, achievedDate);
        }
        statement.B(10, savingGoal.getUserId());
        statement.B(11, savingGoal.getClientId());
        final kotlin.Lazy statusCache = GoalStatusConverter.cache;
        final GoalStatus goalStatus = savingGoal.getGoalStatus();
        if (goalStatus != null) {
            statusName = goalStatus.name();
        }
        if (statusName == null) {
            statement.c0(12);
        }
        else {
            statement.k(12, statusName);
        }
        final String createdAt = DateTimeConverter.fromDateTime(savingGoal.getCreatedAt());
        if (createdAt == null) {
            statement.c0(13);
        }
        else {
            statement.k(13, createdAt);
        }
        final String updatedAt = DateTimeConverter.fromDateTime(savingGoal.getUpdatedAt());
        if (updatedAt == null) {
            statement.c0(14);
        }
        else {
            statement.k(14, updatedAt);
        }
        // A null pending action is stored as NULL, the same value updatePendingAction writes when
        // the converter returns null.
        final String pendingAction = DateTimeConverter.fromPendingAction(savingGoal.getPendingAction());
        if (pendingAction == null) {
            statement.c0(15);
        }
        else {
            statement.k(15, pendingAction);
        }
    }
}
