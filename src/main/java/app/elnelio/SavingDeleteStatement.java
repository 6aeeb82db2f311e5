package app.elnelio;

import androidx.room.RoomDatabase;

import a2.w_2;

/**
 * Deletes one saving by id; parameter 1 is the saving id.
 */
public final class SavingDeleteStatement extends w_2 {
    public SavingDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "DELETE FROM Saving WHERE savingId = ?";
    }
}
