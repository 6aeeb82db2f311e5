/*
 * Runs a suspend block as one database transaction; RoomTransactionRunner implements it over Room.
 */
package app.data.cache;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public interface TransactionRunner {
    Object runInTransaction(Function1<? super Continuation<? super kotlin.Unit>, ?> action, Continuation<? super kotlin.Unit> continuation);
}
