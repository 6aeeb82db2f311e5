/*
 * A flow use case for the expense summary: for a tracker filter, it logs the filter, asks
 * TransactionsUseCase for a transaction flow, and wraps that flow together with the params in an
 * ExpenseSummaryFlow. It also defines three value types. The params carry the filter;
 * ExpenseSummaryResult holds a total, per-category-group subtotals and an isEmpty flag;
 * SummaryByCategoryGroup pairs one subtotal with one group. No field in these types is derived;
 * each holds what its constructor receives.
 */
package app.tracker.flows;

import android.support.v4.media.d_2;

import kotlinx.coroutines.CoroutineDispatcher;
import app.transaction.refresh.FlowUseCase;

import kotlinx.coroutines.flow.Flow;

import io.re21.features.tracker.domain.entities.TrackerFilter;
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import k8.a_2;
import k8.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseSummaryUseCase extends FlowUseCase {
    public final TransactionsUseCase repository;

    public static final class ExpenseSummaryParams {
        public final TrackerFilter filter;

        /**
         * A null filter is rejected at construction.
         */
        public ExpenseSummaryParams(TrackerFilter trackerFilter) {
            Intrinsics.checkNotNullParameter(trackerFilter, "filter");
            this.filter = trackerFilter;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExpenseSummaryParams)) {
                return false;
            }
            // Two params objects match when their filters are equal, so hashCode uses only the
            // filter.
            return Intrinsics.areEqual(this.filter, ((ExpenseSummaryParams) obj).filter);
        }

        public final int hashCode() {
            return this.filter.hashCode();
        }

        public final String toString() {
            StringBuilder b = d_2.b("Param(filter=");
            b.append(this.filter);
            b.append(')');
            return b.toString();
        }
    }

    public static final class ExpenseSummaryResult {
        public final boolean isEmpty;
        public final List<SummaryByCategoryGroup> summariesByCategoryGroup;
        public final BigDecimal total;

        /**
         * No argument is null-checked. hashCode dereferences total, so total must be non-null.
         */
        public ExpenseSummaryResult(BigDecimal bigDecimal, ArrayList arrayList, boolean z) {
            this.total = bigDecimal;
            this.summariesByCategoryGroup = arrayList;
            this.isEmpty = z;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExpenseSummaryResult)) {
                return false;
            }
            ExpenseSummaryResult expenseSummaryResult = (ExpenseSummaryResult) obj;
            // The total comparison is scale-sensitive, and the group lists are compared element by
            // element.
            if (!Intrinsics.areEqual(this.total, expenseSummaryResult.total)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.summariesByCategoryGroup, expenseSummaryResult.summariesByCategoryGroup)) {
                return false;
            }
            return this.isEmpty == expenseSummaryResult.isEmpty;
        }

        public final int hashCode() {
            // After the total and the list are combined, 1 is added when isEmpty is true and 0
            // otherwise.
            int hash = i_2.a(this.summariesByCategoryGroup, this.total.hashCode() * 31, 31);
            boolean z = this.isEmpty;
            if (z) {
                z = true;
            }
            return hash + (z ? 1 : 0);
        }

        public final String toString() {
            StringBuilder b = d_2.b("ExpenseSummaryResult(total=");
            b.append(this.total);
            b.append(", summariesByCategoryGroup=");
            b.append(this.summariesByCategoryGroup);
            b.append(", isEmpty=");
            return a_2.a(b, this.isEmpty, ')');
        }
    }

    public static final class SummaryByCategoryGroup {
        public final TransactionCategoryGroup categoryGroup;
        public final BigDecimal subtotal;

        /**
         * Only the category group is null-checked. hashCode also dereferences subtotal, so
         * subtotal must be non-null too.
         */
        public SummaryByCategoryGroup(BigDecimal bigDecimal, TransactionCategoryGroup transactionCategoryGroup) {
            Intrinsics.checkNotNullParameter(transactionCategoryGroup, "categoryGroup");
            this.subtotal = bigDecimal;
            this.categoryGroup = transactionCategoryGroup;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SummaryByCategoryGroup)) {
                return false;
            }
            SummaryByCategoryGroup summaryByCategoryGroup = (SummaryByCategoryGroup) obj;
            if (!Intrinsics.areEqual(this.subtotal, summaryByCategoryGroup.subtotal)) {
                return false;
            }
            // The group is compared by reference, while the subtotal uses scale-sensitive
            // BigDecimal.equals.
            return this.categoryGroup == summaryByCategoryGroup.categoryGroup;
        }

        public final int hashCode() {
            return this.categoryGroup.hashCode() + (this.subtotal.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder b = d_2.b("SummaryByCategoryGroup(subtotal=");
            b.append(this.subtotal);
            b.append(", categoryGroup=");
            b.append(this.categoryGroup);
            b.append(')');
            return b.toString();
        }
    }

    public ExpenseSummaryUseCase(TransactionsUseCase transactionsUseCase, CoroutineDispatcher appContext) {
        super(appContext);
        this.repository = transactionsUseCase;
    }

    @Override
    public final Flow createFlow(Object obj) {
        ExpenseSummaryFlow expenseSummaryFlow;
        // The cast runs before the null check. A params object of another type throws
        // ClassCastException, while a null one fails the check.
        Object obj2 = (ExpenseSummaryParams) obj;
        Intrinsics.checkNotNullParameter(obj2, "params");
        // Every createFlow call writes a Timber debug line with the filter before the transaction
        // flow is requested.
        StringBuilder b = d_2.b("Execute -> Filter: ");
        b.append(((ExpenseSummaryParams) obj2).filter);
        timber.log.Timber.d(b.toString());
        Flow observe = this.repository.invoke(new TransactionsUseCase.TransactionsParam(((ExpenseSummaryParams) obj2).filter));
        // The params are handed on with the flow, so downstream code can see the filter.
        expenseSummaryFlow = new ExpenseSummaryFlow(observe, (ExpenseSummaryParams) obj2);
        return expenseSummaryFlow;
    }
}
