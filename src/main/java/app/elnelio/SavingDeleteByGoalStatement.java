/*
 * Holds a shared, reusable statement that deletes every Saving row of one goal; SavingDaoImpl
 * binds the goal id as its only parameter.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class SavingDeleteByGoalStatement extends SharedSQLiteStatement {
    public SavingDeleteByGoalStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Saving WHERE savingGoalId = ?";
    }
}
