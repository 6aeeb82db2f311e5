package app.planner.usecase;

import io.re21.vo.expense.planner.ElneLio;
import io.re21.vo.expense.planner.ElneLioDetail;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@e_2(c = "io.re21.features.planner.domain.usecases.GetPlannerUseCase", f = "GetPlannerUseCase.kt", l = {42}, m = "updateWithCachedTransactions")
public final class UpdateWithCachedTransactionsContinuation extends st.c_2 {
    public int label;
    public GetPlannerUseCase resourceRef;
    public final GetPlannerUseCase useCase;
    public ElneLio.CategoryBudget categoryBudget = null;
    public Iterator iterator = null;
    public ElneLioDetail detail = null;
    public List transactions = null;
    public Object result;

    public UpdateWithCachedTransactionsContinuation(GetPlannerUseCase getPlannerUseCase, Continuation<? super UpdateWithCachedTransactionsContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = getPlannerUseCase;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return GetPlannerUseCase.accessUpdateWithCachedTransactions(this.useCase, null, this);
    }
}
