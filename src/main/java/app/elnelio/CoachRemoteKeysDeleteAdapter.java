/*
 * Provides the reusable statement that deletes every row of coach_remote_keys, shared through
 * acquire and release.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

public final class CoachRemoteKeysDeleteAdapter extends androidx.room.SharedSQLiteStatement {
    public CoachRemoteKeysDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM coach_remote_keys";
    }
}
