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

    /**
     * Writes all keys in one transaction; rows with an existing connectionId are replaced.
     */
    @Override
    public Object replaceAll(ArrayList list, kotlin.coroutines.Continuation continuation) {
        return a2.f_2.q0(this.database, new ReplaceRemoteKeysCallable(this, list), continuation);
    }

    @Override
    public Object findByConnectionId(long connectionId, RemoteKeysContinuation continuation) {
        // The query binds exactly one argument, the connection id, at index 1.
        a2.u_2 query = a2.u_2.h(1, "SELECT * FROM coach_remote_keys WHERE connectionId = ?");
        query.B(1, connectionId);
        return a2.f_2.r0(this.database, false, new CancellationSignal(), new FindRemoteKeysCallable(this, query), continuation);
    }

    @Override
    public Object clearAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return a2.f_2.q0(this.database, new Callable() {
            @Override
            public final Object call() {
                f2.f_2 statement = CoachRemoteKeysDaoImpl.this.deleteAdapter.a();
                // The delete runs inside a transaction that commits only if the statement finishes
                // without throwing.
                CoachRemoteKeysDaoImpl.this.database.r();
                try {
                    statement.m();
                    CoachRemoteKeysDaoImpl.this.database.E();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Ending the transaction comes before the statement is returned to the
                    // adapter, and both happen even when the delete fails.
                    CoachRemoteKeysDaoImpl.this.database.A();
                    CoachRemoteKeysDaoImpl.this.deleteAdapter.c(statement);
                }
            }
        }, continuation);
    }
}
