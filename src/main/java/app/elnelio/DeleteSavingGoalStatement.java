/*
 * Reusable statement that deletes the one saving goal whose goalId is bound to its single
 * parameter; other rows are untouched.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

public final class DeleteSavingGoalStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM SavingGoal WHERE goalId = ?";
    }

    public DeleteSavingGoalStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
