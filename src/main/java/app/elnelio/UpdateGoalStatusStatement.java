/*
 * Reusable statement that sets one goal's status and achievedDate together; the DAO binds status,
 * then date, then goalId.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

public final class UpdateGoalStatusStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE SavingGoal SET goalStatus = ?, achievedDate = ? WHERE goalId = ?";
    }

    public UpdateGoalStatusStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
