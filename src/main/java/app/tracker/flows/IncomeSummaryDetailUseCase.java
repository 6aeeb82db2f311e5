/*
 * Builds a per-category detail stream on top of TransactionsUseCase. createFlow takes an
 * IncomeSummaryDetailParam, asks transactionsUseCase for the transactions that match the param's
 * filter, and wraps that flow together with the param in an IncomeSummaryDetailFlow. The two
 * nested value types carry the input (a filter plus a category) and the output (a category plus
 * its transactions). Each defines equality, hashing and a text form over its fields.
 */
package app.tracker.flows;

import kotlinx.coroutines.CoroutineDispatcher;
import app.tracker.model.Transaction;
import app.tracker.model.TransactionCategory;
import app.transaction.refresh.FlowUseCase;
import io.re21.features.tracker.domain.entities.TrackerFilter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class IncomeSummaryDetailUseCase extends FlowUseCase {
    public final TransactionsUseCase transactionsUseCase;

    @Override
    public final Flow createFlow(Object o) {
        // The class extends the raw FlowUseCase type, so any object can arrive here, and anything
        // other than an IncomeSummaryDetailParam fails this cast with ClassCastException.
        IncomeSummaryDetailParam param = (IncomeSummaryDetailParam) o;
        Flow flow = transactionsUseCase.invoke(new TransactionsUseCase.TransactionsParam(param.filter));
        // Only the filter goes into the transaction query; the category travels with the param
        // into IncomeSummaryDetailFlow.
        return new IncomeSummaryDetailFlow(flow, param);
    }

    public IncomeSummaryDetailUseCase(TransactionsUseCase transactionsUseCase, CoroutineDispatcher appContext) {
        super(appContext);
        this.transactionsUseCase = transactionsUseCase;
    }

    public static final class IncomeSummaryDetailResult {
        public final TransactionCategory category;
        public final List<Transaction> transactions;

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IncomeSummaryDetailResult)) {
                return false;
            }
            final IncomeSummaryDetailResult other = (IncomeSummaryDetailResult) o;
            return Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.transactions, other.transactions);
        }

        @Override
        public int hashCode() {
            // Computes 31 * category hash + transactions hash. Both fields must be non-null here,
            // or this throws NullPointerException.
            return this.category.hashCode() * 31 + this.transactions.hashCode();
        }

        @Override
        public String toString() {
            return "IncomeSummaryDetailResult(category=" + (Object) this.category + ", transactions=" + (Object) this.transactions + ')';
        }

        public IncomeSummaryDetailResult(final TransactionCategory category, final List<Transaction> transactions) {
            this.category = category;
            this.transactions = transactions;
        }
    }

    public static final class IncomeSummaryDetailParam {
        public final TransactionCategory category;
        public final TrackerFilter filter;

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IncomeSummaryDetailParam)) {
                return false;
            }
            final IncomeSummaryDetailParam other = (IncomeSummaryDetailParam) o;
            // Checks filter first, then category, matching hashCode's 31 * filter + category so
            // that equal params hash alike.
            return Intrinsics.areEqual(this.filter, other.filter) && Intrinsics.areEqual(this.category, other.category);
        }

        @Override
        public int hashCode() {
            return this.filter.hashCode() * 31 + this.category.hashCode();
        }

        @Override
        public String toString() {
            return "Param(filter=" + (Object) this.filter + ", category=" + (Object) this.category + ')';
        }

        public IncomeSummaryDetailParam(final TrackerFilter filter, final TransactionCategory category) {
            this.filter = filter;
            this.category = category;
        }
    }
}
