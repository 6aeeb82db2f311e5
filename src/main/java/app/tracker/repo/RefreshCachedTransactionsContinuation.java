/*
 * Holds the state of one suspended refreshCachedTransactions call on DefaultTransactionRepository
 * between resumptions. It keeps the resumed result, a label and public slots for the repository,
 * two collections, an iterator and the current transaction and cache entry. invokeSuspend feeds
 * each resumed result back into that static function.
 */
package app.tracker.repo;

import app.tracker.cache.CacheTransactionStore;

import io.re21.features.tracker.data.api.model.ApiTransaction;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for the refreshCachedTransactions suspend function.
 */
@DebugMetadata(c = "io.re21.features.tracker.data.repositories.DefaultTransactionRepository", f = "TransactionRepository.kt", l = {554, 558, 556, 566}, m = "refreshCachedTransactions")
public final class RefreshCachedTransactionsContinuation extends ContinuationImpl {
    // Repository whose static refresh function is re-entered on every resume.
    public final DefaultTransactionRepository repository;
    public Object result;
    public int label;
    public DefaultTransactionRepository repositoryRef;
    public Collection collection;
    public Collection pendingCollection;
    public Iterator iterator;
    public ApiTransaction transaction;
    public CacheTransactionStore cachedTransaction;

    public RefreshCachedTransactionsContinuation(DefaultTransactionRepository repository, Continuation<? super RefreshCachedTransactionsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit flags this object as resuming, so the re-entered function continues from
        // the saved label instead of treating the call as new.
        label = label | Integer.MIN_VALUE;
        return DefaultTransactionRepository.refreshCachedTransactions(this.repository, null, this);
    }
}
