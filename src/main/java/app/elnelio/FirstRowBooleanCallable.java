/*
 * Reads the first column of the first result row of a DAO query as a nullable Boolean.
 */
package app.elnelio;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstRowBooleanCallable implements Callable<Boolean> {
    public final androidx.room.RoomSQLiteQuery $query;
    public final UserConnectionDao2 this$0;

    public FirstRowBooleanCallable(UserConnectionDao2 daoImpl, androidx.room.RoomSQLiteQuery query) {
        this.this$0 = daoImpl;
        this.$query = query;
    }

    @Override
    public Boolean call() throws Exception {
        Integer value;
        Cursor query = androidx.room.util.DBUtil.query(this.this$0.__db, this.$query, false);
        try {
            // No row and a NULL value both give null. Any nonzero integer gives true, so 2 yields
            // true and 0 yields false.
            if (!query.moveToFirst()) {
                return null;
            }
            if (query.isNull(0)) {
                value = null;
            } else {
                value = Integer.valueOf(query.getInt(0));
            }
            if (value == null) {
                return null;
            }
            return Boolean.valueOf(value.intValue() != 0);
        } finally {
            query.close();
        }
    }

    /**
     * The query is released here rather than in call, so repeated calls reuse the same bound query
     * until this object is collected.
     */
    @Override
    public void finalize() {
        this.$query.release();
    }
}
