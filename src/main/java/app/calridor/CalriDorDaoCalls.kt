/*
 * Each wrapper hands the current continuation to the member and returns its result directly, or
 * suspends when the member returns COROUTINE_SUSPENDED and resumes later through that
 * continuation.
 */
package app.calridor

import app.data.cache.TransactionRunner
import app.elnelio.CoachRemoteKeysDao
import app.elnelio.UserConnectionDao
import io.re21.common.data.cache.model.CalriDorRemoteKeys
import io.re21.vo.UserConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The suspend form, for Kotlin callers, of the connection DAO and transaction members that are
// declared in Java with their continuation.

private suspend fun <T> daoCall(block: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { block(it) }

suspend fun UserConnectionDao.insert(connection: UserConnection): Unit = daoCall { insert(connection, it) }

suspend fun UserConnectionDao.insertAll(connections: List<UserConnection>): Unit = daoCall { insertAll(connections, it) }

suspend fun UserConnectionDao.deleteAll(): Unit = daoCall { deleteAll(it) }

suspend fun CoachRemoteKeysDao.findByConnectionId(connectionId: Long): CalriDorRemoteKeys? = daoCall { findByConnectionId(connectionId, it) }

/**
 * Copies the keys into a new ArrayList before the call, so the member never works on the caller's
 * list.
 */
suspend fun CoachRemoteKeysDao.replaceAll(keys: List<CalriDorRemoteKeys>): Unit = daoCall { replaceAll(ArrayList(keys), it) }

suspend fun CoachRemoteKeysDao.clearAll(): Unit = daoCall { clearAll(it) }

/**
 * The suspend block is passed as a function of its continuation, the shape a Kotlin suspend lambda
 * with no parameters takes on the JVM.
 */
@Suppress("UNCHECKED_CAST")
suspend fun TransactionRunner.runInTransaction(block: suspend () -> Unit): Unit =
    daoCall { runInTransaction(block as (Continuation<Unit>) -> Any?, it) }
