package app.elnelio;

import androidx.room.RoomDatabase;

/**
 * Removes at most one goal; an unknown id deletes nothing.
 */
public final class DeleteSavingGoalStatement extends a2.w_2 {
    @Override
    public final String b() {
        return "DELETE FROM SavingGoal WHERE goalId = ?";
    }

    public DeleteSavingGoalStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
