/*
 * Holds a reusable SQL statement that deletes every PushMessage row whose notificationId equals
 * the single bound parameter.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteByNotificationStatement extends SharedSQLiteStatement {

    public DeleteByNotificationStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM PushMessage WHERE notificationId = ?";
    }
}
