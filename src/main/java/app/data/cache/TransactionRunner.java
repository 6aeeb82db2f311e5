package app.data.cache;

import app.calridor.StoreConnectionsAction;

import kotlin.coroutines.Continuation;

public interface TransactionRunner {
    /**
     * This suspends. The result comes back directly or through the continuation.
     */
    Object runInTransaction(StoreConnectionsAction action, Continuation continuation);
}
