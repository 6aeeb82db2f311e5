/*
 * A function object that captures a resource and a param when it is constructed and builds a
 * detail result from them each time it is invoked. The one-argument invoke required by Function1
 * casts its argument to a List and delegates to the typed invoke.
 */
package app.tracker.flows;

import app.tracker.model.Transaction;
import io.re21.vo.Resource;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Pairs the requested category with the resource's transactions, or an empty list when there are none.
 */
public final class IncomeSummaryDetailMapper extends Lambda implements Function1 {

    public final IncomeSummaryDetailUseCase.IncomeSummaryDetailParam $param;
    public final Resource<List<Transaction>> $resource;

    public IncomeSummaryDetailMapper(Resource<? extends List<Transaction>> resource, IncomeSummaryDetailUseCase.IncomeSummaryDetailParam param) {
        super(1);
        this.$resource = (Resource<List<Transaction>>) (Resource) resource;
        this.$param = param;
    }

    /**
     * The list argument is never read, so the result depends only on the captured fields and is
     * the same for any list passed in.
     */
    public final IncomeSummaryDetailUseCase.IncomeSummaryDetailResult invoke(List<Transaction> list) {
        final List<Transaction> data = this.$resource.getData();
        final List transactions = data == null ? EmptyList.INSTANCE : data;
        return new IncomeSummaryDetailUseCase.IncomeSummaryDetailResult(this.$param.category, transactions);
    }

    @Override
    public Object invoke(Object object) {
        return invoke((List) object);
    }
}
