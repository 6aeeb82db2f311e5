package app.elnelio;

import androidx.room.RoomDatabase;

/**
 * Writes goalStatus and achievedDate together; both placeholders precede the goalId.
 */
public final class UpdateGoalStatusStatement extends a2.w_2 {
    @Override
    public final String b() {
        return "UPDATE SavingGoal SET goalStatus = ?, achievedDate = ? WHERE goalId = ?";
    }

    public UpdateGoalStatusStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
