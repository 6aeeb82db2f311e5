/*
 * Holds a shared, reusable statement that deletes the Saving rows matching one savingId;
 * SavingDaoImpl.deleteById binds it.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class SavingDeleteStatement extends SharedSQLiteStatement {
    public SavingDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Saving WHERE savingId = ?";
    }
}
