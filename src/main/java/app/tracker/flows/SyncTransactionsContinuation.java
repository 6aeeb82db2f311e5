/*
 * A coroutine continuation for RepositorySuspendAction.runSuspend. It keeps the resume value and a
 * label for the suspending call, and on resumption re-enters runSuspend with itself, so that
 * method can find its saved state.
 */
package app.tracker.flows;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.re21.features.tracker.domain.usecases.SyncTransactionsUseCase", f = "SyncTransactionsUseCase.kt", l = {16}, m = "execute")
public final class SyncTransactionsContinuation extends ContinuationImpl {
    // The label is the state read by runSuspend; its sign bit is set in invokeSuspend.
    public int label;
    public final RepositorySuspendAction owner;
    // The value delivered on resumption, stored before runSuspend is called again so that method
    // can read it.
    public Object result;

    public SyncTransactionsContinuation(RepositorySuspendAction repositorySuspendAction, Continuation<? super SyncTransactionsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = repositorySuspendAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed before re-entering the suspending method
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }
}
