package app.elnelio;

import gw.v0_2;

import io.re21.vo.UserConnection;
import io.re21.vo.UserConnectionStatus;

import java.util.List;

import w1.e2_2;

/**
 * Connection access; the continuation-taking methods are suspending calls that finish
 * asynchronously.
 */
public interface UserConnectionDao
{
    v0_2 observeAll();
    
    /**
     * Paged results for one status, keyed by integer page position.
     */
    e2_2<Integer, UserConnection> observeByStatus(final UserConnectionStatus status);
    
    Object insert(final UserConnection connection, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    Object insertAll(final List<UserConnection> connections, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    Object deleteAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
