/*
 * Holds the one shared statement that deletes every DflContent row; Room reuses its compiled form
 * across deleteAll calls.
 */
package app.dfl.db;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ClearDflContentStatement extends SharedSQLiteStatement {
    public ClearDflContentStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM DflContent";
    }
}
