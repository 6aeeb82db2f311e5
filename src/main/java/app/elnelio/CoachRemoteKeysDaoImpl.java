/*
 * Implements remote-key storage on a Room database and runs each operation through CoroutinesRoom,
 * so callers suspend instead of blocking. The insert and delete adapters are created once per DAO
 * and reused. Writes go through ReplaceRemoteKeysCallable and clearAll's inline callable, while
 * each lookup builds a fresh query that FindRemoteKeysCallable later releases.
 */
package app.elnelio;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CoachRemoteKeysDaoImpl implements CoachRemoteKeysDao {
    public final RoomDatabase database;
    public final CoachRemoteKeysDeleteAdapter deleteAdapter;
    public final CoachRemoteKeysInsertAdapter insertAdapter;

    public CoachRemoteKeysDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new CoachRemoteKeysInsertAdapter(roomDatabase);
        this.deleteAdapter = new CoachRemoteKeysDeleteAdapter(roomDatabase);
    }

    @Override
    public Object replaceAll(ArrayList list, kotlin.coroutines.Continuation continuation) {
        // The true flag selects Room's transaction path, and the callable also opens its own
        // transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new ReplaceRemoteKeysCallable(this, list), continuation);
    }

    @Override
    public Object findByConnectionId(long connectionId, kotlin.coroutines.Continuation<? super io.re21.common.data.cache.model.CalriDorRemoteKeys> continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM coach_remote_keys WHERE connectionId = ?", 1);
        query.bindLong(1, connectionId);
        // Lookups run outside a transaction, and the cancellation signal lets a cancelled
        // coroutine abort the query.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new FindRemoteKeysCallable(this, query), continuation);
    }

    @Override
    public Object clearAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                androidx.sqlite.db.SupportSQLiteStatement statement = CoachRemoteKeysDaoImpl.this.deleteAdapter.acquire();
                // The statement is acquired before the transaction and released after it ends, so
                // the pooled statement goes back even if the delete throws. A throw also skips
                // setTransactionSuccessful, so no rows are deleted.
                CoachRemoteKeysDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    CoachRemoteKeysDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    CoachRemoteKeysDaoImpl.this.database.endTransaction();
                    CoachRemoteKeysDaoImpl.this.deleteAdapter.release(statement);
                }
            }
        }, continuation);
    }
}
