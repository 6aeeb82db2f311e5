/*
 * Reusable statement that adds a bound amount to one goal's savedAmount, so callers pass the
 * change rather than a new total.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

public final class UpdateSavedAmountStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE SavingGoal SET savedAmount = savedAmount + ? WHERE goalId = ?";
    }

    public UpdateSavedAmountStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
