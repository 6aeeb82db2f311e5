/*
 * Holds the state of a suspended updateLocalTransactions call between resumptions, including an
 * Iterator kept across a suspension. invokeSuspend re-enters the static repository function with
 * null as its second argument and this object as the continuation.
 */
package app.tracker.repo;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.re21.features.tracker.data.repositories.DefaultTransactionRepository", f = "TransactionRepository.kt", l = {485, 488}, m = "updateLocalTransactions")
public final class UpdateLocalTransactionsContinuation extends ContinuationImpl {
    public final DefaultTransactionRepository repository;
    public Object result;
    public int label;
    public DefaultTransactionRepository repositoryRef;
    public Iterator iterator;

    public UpdateLocalTransactionsContinuation(DefaultTransactionRepository repository, Continuation<? super UpdateLocalTransactionsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // With the sign bit set, the re-entered function resumes from the saved label instead of
        // starting again.
        label = label | Integer.MIN_VALUE;
        return DefaultTransactionRepository.updateLocalTransactions(this.repository, null, this);
    }
}
