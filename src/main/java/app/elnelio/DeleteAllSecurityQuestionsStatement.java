/*
 * Reusable Room statement that empties the SecurityQuestion table; the DAO acquires, executes and
 * releases it inside a transaction.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

public final class DeleteAllSecurityQuestionsStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM SecurityQuestion";
    }

    public DeleteAllSecurityQuestionsStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
