package app.elnelio;

import androidx.room.RoomDatabase;

import a2.w_2;

/**
 * Deletes every saving of one goal; parameter 1 is the goal id.
 */
public final class SavingDeleteByGoalStatement extends w_2 {
    public SavingDeleteByGoalStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "DELETE FROM Saving WHERE savingGoalId = ?";
    }
}
