/*
 * Holds a reusable UPDATE that sets hasRead to the first bound value on the PushMessage row whose
 * id equals the second.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class MarkReadStatement extends SharedSQLiteStatement {

    public MarkReadStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE PushMessage SET hasRead = ? WHERE id = ?";
    }
}
