/*
 * Declares connection storage with Kotlin suspend signatures: the three writes take a Continuation
 * and return Object. observeAll streams a Boolean through a Flow, and observeByStatus supplies
 * pages of connections keyed by Integer.
 */
package app.elnelio;

import kotlinx.coroutines.flow.Flow;

import io.re21.vo.UserConnection;
import io.re21.vo.UserConnectionStatus;

import java.util.List;

import androidx.paging.PagingSource;

public interface UserConnectionDao
{
    Flow<Boolean> observeAll();
    
    PagingSource<Integer, UserConnection> observeByStatus(final UserConnectionStatus status);
    
    Object insert(final UserConnection connection, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    Object insertAll(final List<UserConnection> connections, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    
    Object deleteAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
