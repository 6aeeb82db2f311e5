package app.elnelio;

import androidx.room.RoomDatabase;

/**
 * Deletes every row in the table, with no condition.
 */
public final class CoachRemoteKeysDeleteAdapter extends a2.w_2 {
    public CoachRemoteKeysDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        return "DELETE FROM coach_remote_keys";
    }
}
