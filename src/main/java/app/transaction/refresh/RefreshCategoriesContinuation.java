/*
 * Saved state for a suspended call to RefreshDataUseCase.refresh. It keeps the value it was
 * resumed with and a label, and on resume it re-enters refresh with itself as the continuation.
 */
package app.transaction.refresh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "io.re21.common.domain.usecases.RefreshTransactionCategoriesUseCase",
        f = "RefreshTransactionCategoriesUseCase.kt",
        l = {15},
        m = "execute"
)
public final class RefreshCategoriesContinuation extends ContinuationImpl {
    public Object result;
    public final RefreshDataUseCase useCase;
    public int label;

    public RefreshCategoriesContinuation(RefreshDataUseCase useCase, Continuation<? super RefreshCategoriesContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit of label and leaves its lower bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.refresh(this);
    }
}
