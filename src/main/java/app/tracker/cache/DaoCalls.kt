/*
 * Turns DAO methods declared in Java with a trailing Continuation into Kotlin suspend extensions.
 * daoCall hands the caller's continuation to the Java method and returns its result directly, or
 * suspends when the method returns the coroutine-suspended marker.
 */
package app.tracker.cache

import app.elnelio.CacheDao
import io.re21.common.data.cache.model.CacheEntity
import io.re21.features.tracker.data.cache.model.CacheTransactionBookType
import io.re21.features.tracker.data.cache.model.CacheTransactionCategory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The suspend form, for Kotlin callers, of the DAO members that are declared in Java with their
// continuation.

@Suppress("UNCHECKED_CAST")
private suspend fun <T> daoCall(block: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { block(it) }

/**
 * Inside the lambda, findById resolves to the member that takes a continuation, not to this
 * extension, because members win over extensions.
 */
internal suspend fun TransactionCategoryDao.findById(id: Long): CacheTransactionCategory? = daoCall { findById(id, it) }

internal suspend fun TransactionCategoryDao.replaceAll(items: List<CacheTransactionCategory>): Unit = daoCall { replaceAll(items, it) }

suspend fun TransactionBookTypeDao.findById(id: String): CacheTransactionBookType? = daoCall { findById(id, it) }

suspend fun TransactionBookTypeDao.replaceAll(items: List<CacheTransactionBookType>): Unit = daoCall { replaceAll(items, it) }

suspend fun <E : CacheEntity> CacheDao<E>.upsert(items: List<E>): Unit = daoCall { upsert(items, it) }
