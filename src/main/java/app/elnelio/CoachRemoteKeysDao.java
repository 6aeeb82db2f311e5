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

    Object replaceAll(ArrayList list, qt.d_2 continuation);

    Object clearAll(qt.d_2<? super nt.p_2> continuation);
}
