package app.elnelio;

import androidx.room.RoomDatabase;

/**
 * Clears every saving goal, used before reinserting in replaceAll.
 */
public final class DeleteAllSavingGoalsStatement extends a2.w_2 {
    @Override
    public final String b() {
        return "DELETE FROM SavingGoal";
    }

    public DeleteAllSavingGoalsStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
