package app.elnelio;

import androidx.room.RoomDatabase;

/**
 * Only the pendingAction column changes; other fields keep their stored values.
 */
public final class UpdatePendingActionStatement extends a2.w_2 {
    @Override
    public final String b() {
        return "UPDATE SavingGoal SET pendingAction = ? WHERE goalId = ?";
    }

    public UpdatePendingActionStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
