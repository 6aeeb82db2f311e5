package app.elnelio;

import androidx.room.RoomDatabase;

import io.re21.common.data.cache.model.CalriDorRemoteKeys;

/**
 * Binds a CalriDorRemoteKeys entity to an insert that replaces any existing row with the
 * same connectionId.
 */
public final class CoachRemoteKeysInsertAdapter extends a2.h_2 {
    public CoachRemoteKeysInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `coach_remote_keys` (`connectionId`,`prevKey`,`nextKey`) VALUES (?,?,?)";
    }

    @Override
    public void d(f2.f_2 statement, Object entity) {
        CalriDorRemoteKeys calriDorRemoteKeys = (CalriDorRemoteKeys) entity;
        statement.B(1, calriDorRemoteKeys.getConnectionId());
        // Null keys are bound as SQL NULL so that "no previous page" survives a round trip.
        if (calriDorRemoteKeys.getPrevKey() == null) {
            statement.c0(2);
        } else {
            // The int keys are widened to long because the statement binds integers as long.
            statement.B(2, (long) calriDorRemoteKeys.getPrevKey().intValue());
        }
        if (calriDorRemoteKeys.getNextKey() == null) {
            statement.c0(3);
        } else {
            statement.B(3, (long) calriDorRemoteKeys.getNextKey().intValue());
        }
    }
}
