/*
 * Holds the state of a suspended shouldFetch call between resumptions: the resumed result, a
 * label, a repository reference and a freshness flag. invokeSuspend stores the result and calls
 * shouldFetch again with this object.
 */
package app.tracker.repo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.re21.features.tracker.data.repositories.DefaultTransactionRepository$observeTransactions$1", f = "TransactionRepository.kt", l = {124, 125}, m = "shouldFetch")
public final class ShouldFetchContinuation extends ContinuationImpl {
    public final DefaultTransactionRepository repository;
    public Object result;
    public int label;
    public DefaultTransactionRepository repositoryRef;
    public boolean isFresh;

    public ShouldFetchContinuation(DefaultTransactionRepository repository, Continuation<? super ShouldFetchContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit tells shouldFetch that this is a resume of existing state, not a fresh
        // call.
        label = label | Integer.MIN_VALUE;
        return this.repository.shouldFetch(this);
    }
}
