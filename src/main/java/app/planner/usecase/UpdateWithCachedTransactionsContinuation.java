/*
 * Resumption state for a suspending planner call. The fields keep the suspension label and saved
 * locals between suspensions. invokeSuspend stores the resumed result and calls back into the use
 * case with this object as the continuation.
 */
package app.planner.usecase;

import io.re21.vo.expense.planner.ElneLio;
import io.re21.vo.expense.planner.ElneLioDetail;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.re21.features.planner.domain.usecases.GetPlannerUseCase", f = "GetPlannerUseCase.kt", l = {42}, m = "updateWithCachedTransactions")
public final class UpdateWithCachedTransactionsContinuation extends ContinuationImpl {
    // Suspension point reached so far. Kotlin reserves its sign bit for the resume flag that
    // invokeSuspend sets.
    public int label;
    public GetPlannerUseCase resourceRef;
    public final GetPlannerUseCase useCase;
    public ElneLio.CategoryBudget categoryBudget = null;
    public Iterator iterator = null;
    public ElneLioDetail detail = null;
    public List transactions = null;
    // Set by invokeSuspend before re-entry, so the resumed function can read the value produced by
    // the call it was waiting on.
    public Object result;

    public UpdateWithCachedTransactionsContinuation(GetPlannerUseCase getPlannerUseCase, Continuation<? super UpdateWithCachedTransactionsContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = getPlannerUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.useCase.loadPlannerDetail(null, this);
    }
}
