/*
 * Holds the state of a suspended syncPendingTransactionImages call between resumptions, with slots
 * for the repository, an intermediate result and the current CacheTransaction. invokeSuspend
 * writes the resumed value to result2, leaving result untouched, and re-enters the static
 * repository function.
 */
package app.tracker.repo;

import io.re21.features.tracker.data.cache.model.CacheTransaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.re21.features.tracker.data.repositories.DefaultTransactionRepository", f = "TransactionRepository.kt", l = {461, 462, 467, 474}, m = "syncPendingTransactionImages")
public final class SyncPendingImagesContinuation extends ContinuationImpl {
    public final DefaultTransactionRepository repository;
    public Object result2;
    public int label;
    public DefaultTransactionRepository repositoryRef;
    public Object result;
    public CacheTransaction transaction;

    public SyncPendingImagesContinuation(DefaultTransactionRepository repository, Continuation<? super SyncPendingImagesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result2 = o;
        // The sign bit marks a resume, so the saved label is honored rather than a new call begun.
        label = label | Integer.MIN_VALUE;
        return DefaultTransactionRepository.syncPendingTransactionImages(this.repository, this);
    }
}
