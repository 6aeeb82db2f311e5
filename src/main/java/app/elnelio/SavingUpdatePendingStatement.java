/*
 * Holds a shared, reusable statement that sets one Saving's pendingAction. Parameter 1 is the new
 * text or NULL, parameter 2 the savingId.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class SavingUpdatePendingStatement extends SharedSQLiteStatement {
    public SavingUpdatePendingStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE Saving SET pendingAction = ? WHERE savingId = ?";
    }
}
