/*
 * Declares coroutine access to per-connection remote keys: look up one connection's keys, write a
 * supplied list, or delete them all.
 */
package app.elnelio;

import java.util.ArrayList;

public interface CoachRemoteKeysDao {

    Object findByConnectionId(long connectionId, kotlin.coroutines.Continuation<? super io.re21.common.data.cache.model.CalriDorRemoteKeys> continuation);

    Object replaceAll(ArrayList list, kotlin.coroutines.Continuation continuation);

    Object clearAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
