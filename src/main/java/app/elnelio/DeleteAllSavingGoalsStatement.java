/*
 * Reusable Room statement that deletes every SavingGoal row; the DAO acquires, executes and
 * releases it inside a transaction.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

public final class DeleteAllSavingGoalsStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM SavingGoal";
    }

    public DeleteAllSavingGoalsStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
