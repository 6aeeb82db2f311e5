/*
 * Holds a reusable UPDATE that sets hasViewed on every PushMessage row to the single bound value,
 * with no row filter.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class MarkAllViewedStatement extends SharedSQLiteStatement {

    public MarkAllViewedStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE PushMessage SET hasViewed = ?";
    }
}
