package app.elnelio;

import androidx.room.RoomDatabase;

import a2.w_2;

/**
 * Parameter 1 is the pending action, which may be NULL, and parameter 2 is the saving id.
 */
public final class SavingUpdatePendingStatement extends w_2 {
    public SavingUpdatePendingStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String b() {
        return "UPDATE Saving SET pendingAction = ? WHERE savingId = ?";
    }
}
