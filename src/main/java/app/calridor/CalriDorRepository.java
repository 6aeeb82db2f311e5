/*
 * Runs connection-status updates on a background dispatcher and keeps the remote API, user helper,
 * local cache provider and transaction runner that this work reads. updateConnectionStatus packs
 * its arguments and this repository into an UpdateConnectionStatusAction. It then hands that
 * action to CoroutineHelpers.withContext on scope. formReceivedFlow is a separate boolean state
 * shared with observers.
 */
package app.calridor;

import api.service.CalriDorApi;

import app.data.cache.CacheDaoProvider;
import app.data.cache.TransactionRunner;

import common.CoroutineHelpers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import io.re21.vo.UserConnection;
import io.re21.vo.UserConnectionStatus;
import io.re21.vo.UserHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class CalriDorRepository {
    /**
     * Holds the CalriDorApi given to the constructor; database holds the local cache
     * provider.
     */
    public final CalriDorApi userConnectionDao;
    public final UserHelper userHelper;
    public final CacheDaoProvider database;
    public final TransactionRunner transactionRunner;
    /**
     * The dispatcher passed in as backgroundDispatcher; updateConnectionStatus switches to it for
     * its work.
     */
    public final CoroutineDispatcher scope;
    /** Signals that a form arrived; its watchers re-read their state on each new value. */
    public final MutableStateFlow<Boolean> formReceivedFlow = StateFlowKt.MutableStateFlow(false);

    public final Object updateConnectionStatus(UserConnection userConnection, UserConnectionStatus userConnectionStatus, Continuation continuation) {
        UpdateConnectionStatusAction updateConnectionStatusAction = new UpdateConnectionStatusAction(this, userConnection, userConnectionStatus);
        Object result = CoroutineHelpers.withContext(continuation, this.scope, updateConnectionStatusAction);

        // This is a continuation-passing result. If withContext suspended, the marker must go back
        // up so the caller suspends too; otherwise the action's value is dropped and Unit is
        // returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    public CalriDorRepository(CalriDorApi userConnectionApi, UserHelper userHelper, CacheDaoProvider cacheDaoProvider, TransactionRunner transactionRunner,
                               CoroutineDispatcher backgroundDispatcher) {
        super();
        // Only the cache provider and the transaction runner are checked here. The error names db
        // and databaseTransactionRunner, not the Java parameter names.
        Intrinsics.checkNotNullParameter(cacheDaoProvider, "db");
        Intrinsics.checkNotNullParameter(transactionRunner, "databaseTransactionRunner");
        this.userConnectionDao = userConnectionApi;
        this.userHelper = userHelper;
        this.database = cacheDaoProvider;
        this.transactionRunner = transactionRunner;
        this.scope = backgroundDispatcher;
    }
}
