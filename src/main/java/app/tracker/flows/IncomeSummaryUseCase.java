/*
 * Produces the income summary stream. createFlow casts its argument to IncomeSummaryParam, queries
 * TransactionsUseCase with the param's filter, and wraps the resulting flow in an
 * IncomeSummaryFlow. The nested value types describe the input filter, the overall result (total,
 * per-category subtotals and an empty flag) and each category's subtotal. All three compare and
 * hash over every field.
 */
package app.tracker.flows;

import kotlinx.coroutines.CoroutineDispatcher;
import app.transaction.refresh.FlowUseCase;
import app.tracker.model.TransactionCategory;
import io.re21.features.tracker.domain.entities.TrackerFilter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class IncomeSummaryUseCase extends FlowUseCase {
    public final TransactionsUseCase transactionsUseCase;

    @Override
    public final Flow createFlow(Object o) {
        // The raw FlowUseCase type lets any object in, so an argument of the wrong type fails here
        // with ClassCastException.
        IncomeSummaryParam param = (IncomeSummaryParam) o;
        Flow flow = transactionsUseCase.invoke(new TransactionsUseCase.TransactionsParam(param.filter));
        // Unlike the detail use case, no param is passed on here; only the filter shapes the
        // query.
        return new IncomeSummaryFlow(flow);
    }

    public IncomeSummaryUseCase(TransactionsUseCase transactionsUseCase, CoroutineDispatcher appContext) {
        super(appContext);
        this.transactionsUseCase = transactionsUseCase;
    }

    public static final class IncomeSummaryResult {
        public final boolean isEmpty;
        public final BigDecimal total;
        public final List<SummaryByCategory> summariesByCategory;

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IncomeSummaryResult)) {
                return false;
            }
            final IncomeSummaryResult other = (IncomeSummaryResult) o;
            // BigDecimal.equals also compares scale, so totals of 5.0 and 5.00 make two results
            // unequal.
            return Intrinsics.areEqual(this.total, other.total) && Intrinsics.areEqual(this.summariesByCategory, other.summariesByCategory) && this.isEmpty == other.isEmpty;
        }

        @Override
        public int hashCode() {
            int n = this.total.hashCode();
            // The hash is (31 * total + summaries) * 31 + flag. For example, a total hash of 7, a
            // list hash of 3 and isEmpty true give (217 + 3) * 31 + 1 = 6821.
            final int combined = (this.summariesByCategory.hashCode() + n * 31) * 31;
            int isEmpty = this.isEmpty ? 1 : 0;
            // This branch leaves the value unchanged, since it is already 0 or 1.
            if (isEmpty != 0) {
                isEmpty = 1;
            }
            return combined + isEmpty;
        }

        @Override
        public String toString() {
            return "IncomeSummaryResult(total=" + (Object)this.total + ", summariesByCategory=" + (Object)this.summariesByCategory + ", isEmpty=" + this.isEmpty + ')';
        }

        /**
         * The constructor asks for an ArrayList, which is what IncomeSummaryMapper builds, while
         * the field exposes it only as a List.
         */
        public IncomeSummaryResult(final BigDecimal total, final ArrayList<SummaryByCategory> summariesByCategory, final boolean isEmpty) {
            this.total = total;
            this.summariesByCategory = summariesByCategory;
            this.isEmpty = isEmpty;
        }
    }

    public static final class SummaryByCategory {
        public final TransactionCategory category;
        public final BigDecimal subtotal;

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SummaryByCategory)) {
                return false;
            }
            final SummaryByCategory other = (SummaryByCategory)o;
            // Subtotals compare with BigDecimal.equals, so scale counts and 25.0 differs from
            // 25.00.
            return Intrinsics.areEqual(this.subtotal, other.subtotal) && Intrinsics.areEqual(this.category, other.category);
        }

        @Override
        public int hashCode() {
            // Both fields are dereferenced for the hash, so both must be non-null.
            return this.subtotal.hashCode() * 31 + this.category.hashCode();
        }

        @Override
        public String toString() {
            return "SummaryByCategory(subtotal=" + (Object)this.subtotal + ", category=" + (Object)this.category + ')';
        }

        public SummaryByCategory(final BigDecimal subtotal, final TransactionCategory category) {
            this.subtotal = subtotal;
            this.category = category;
        }
    }

    public static final class IncomeSummaryParam {
        public final TrackerFilter filter;

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IncomeSummaryParam)) {
                return false;
            }
            // Equality rests on the filter alone, matching hashCode, which returns the filter's
            // hash.
            if (!Intrinsics.areEqual(this.filter, ((IncomeSummaryParam)o).filter)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.filter.hashCode();
        }

        @Override
        public String toString() {
            return "Param(filter=" + (Object)this.filter + ')';
        }

        public IncomeSummaryParam(final TrackerFilter filter) {
            this.filter = filter;
        }
    }
}
