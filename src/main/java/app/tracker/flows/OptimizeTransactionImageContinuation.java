/*
 * Carries the resume state for a suspended runSuspend call on a TransactionLoadAction. When
 * resumed, invokeSuspend stores the incoming result, sets the top bit of I$0 and calls runSuspend
 * again with this object.
 */
package app.tracker.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Resumption state for the suspending execute call of the image optimizing use case.
 */
@DebugMetadata(c = "io.re21.features.tracker.domain.usecases.OptimizeTrackerTransactionImageUseCase", f = "OptimizeTrackerTransactionImageUseCase.kt", l = { 16 }, m = "execute")
public final class OptimizeTransactionImageContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;

    public final TransactionLoadAction this$0;

    public OptimizeTransactionImageContinuation(final TransactionLoadAction this$0, final Continuation<? super OptimizeTransactionImageContinuation> continuation) {
        super((Continuation)continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of I$0 survive the
        // resume.
        this.I$0 |= Integer.MIN_VALUE;
        return this.this$0.runSuspend(this);
    }
}
