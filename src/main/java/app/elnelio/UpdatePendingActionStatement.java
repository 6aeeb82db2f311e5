/*
 * Reusable statement that overwrites the pendingAction of the goal chosen by goalId; binding NULL
 * clears the pending action.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

public final class UpdatePendingActionStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE SavingGoal SET pendingAction = ? WHERE goalId = ?";
    }

    public UpdatePendingActionStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
