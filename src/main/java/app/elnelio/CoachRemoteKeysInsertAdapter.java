/*
 * Turns each CalriDorRemoteKeys into the three bind arguments of a reusable insert statement,
 * which the remote-keys DAO uses when writing a list.
 */
package app.elnelio;

import androidx.room.RoomDatabase;

import io.re21.common.data.cache.model.CalriDorRemoteKeys;

/**
 * Binds a CalriDorRemoteKeys entity to an insert that replaces any existing row with the
 * same connectionId.
 */
public final class CoachRemoteKeysInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public CoachRemoteKeysInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `coach_remote_keys` (`connectionId`,`prevKey`,`nextKey`) VALUES (?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Bind positions are 1-based and follow the column list in createQuery: connectionId,
        // prevKey, nextKey.
        CalriDorRemoteKeys calriDorRemoteKeys = (CalriDorRemoteKeys) entity;
        statement.bindLong(1, calriDorRemoteKeys.getConnectionId());
        // A null key becomes SQL NULL. Otherwise the Integer is widened to long with no loss, so a
        // prevKey of 12 is stored as 12.
        if (calriDorRemoteKeys.getPrevKey() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, (long) calriDorRemoteKeys.getPrevKey().intValue());
        }
        if (calriDorRemoteKeys.getNextKey() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, (long) calriDorRemoteKeys.getNextKey().intValue());
        }
    }
}
