package app.elnelio;

import androidx.room.RoomDatabase;

/**
 * Empties the table; replaceAll calls it before inserting the new set.
 */
public final class DeleteAllSecurityQuestionsStatement extends a2.w_2 {
    @Override
    public final String b() {
        return "DELETE FROM SecurityQuestion";
    }

    public DeleteAllSecurityQuestionsStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
