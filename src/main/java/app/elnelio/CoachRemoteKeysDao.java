package app.elnelio;

import java.util.ArrayList;

/**
 * Stores the paging keys saved for each coach connection.
 */
public interface CoachRemoteKeysDao {

    /**
     * Suspending lookup of the keys for one connection.
     */
    Object findByConnectionId(long connectionId, RemoteKeysContinuation continuation);

    Object replaceAll(ArrayList list, kotlin.coroutines.Continuation continuation);

    Object clearAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
