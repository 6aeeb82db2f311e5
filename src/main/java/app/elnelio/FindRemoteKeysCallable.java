/*
 * Runs the connection-id lookup for the remote-keys DAO and maps at most one result row into
 * CalriDorRemoteKeys, returning null when no row matches. The callable owns the pooled query:
 * after its one run it closes the cursor and releases the query, so each instance serves a single
 * call.
 */
package app.elnelio;

import android.database.Cursor;

import io.re21.common.data.cache.model.CalriDorRemoteKeys;

import java.util.concurrent.Callable;

public final class FindRemoteKeysCallable implements Callable<CalriDorRemoteKeys> {
    public final androidx.room.RoomSQLiteQuery $_statement;
    public final CoachRemoteKeysDaoImpl this$0;

    public FindRemoteKeysCallable(CoachRemoteKeysDaoImpl coachRemoteKeysDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.this$0 = coachRemoteKeysDaoImpl;
        this.$_statement = query;
    }

    @Override
    public CalriDorRemoteKeys call() throws Exception {
        Integer prevKey;
        CalriDorRemoteKeys calriDorRemoteKeys = null;
        Cursor query = androidx.room.util.DBUtil.query(this.this$0.database, this.$_statement, false);
        try {
            // Columns are found by name, so a query with a different column order still maps
            // correctly. A missing column throws before any row is read.
            int connectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "connectionId");
            int prevKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "prevKey");
            int nextKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "nextKey");
            // Only the first row is read, and any further rows are ignored.
            if (query.moveToFirst()) {
                long connectionId = query.getLong(connectionIdIndex);
                if (query.isNull(prevKeyIndex)) {
                    prevKey = null;
                } else {
                    prevKey = Integer.valueOf(query.getInt(prevKeyIndex));
                }
                // Example: a row (7, NULL, 3) yields keys with connection 7, no previous key and
                // next key 3.
                if (!query.isNull(nextKeyIndex)) {
                    calriDorRemoteKeys = new CalriDorRemoteKeys(connectionId, prevKey, Integer.valueOf(query.getInt(nextKeyIndex)));
                } else {
                    calriDorRemoteKeys = new CalriDorRemoteKeys(connectionId, prevKey, null);
                }
            }
            return calriDorRemoteKeys;
        } finally {
            query.close();
            this.$_statement.release();
        }
    }
}
