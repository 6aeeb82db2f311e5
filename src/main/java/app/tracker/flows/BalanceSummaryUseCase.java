/*
 * A flow use case for the balance summary: for a tracker filter, it asks TransactionsUseCase for a
 * transaction flow and wraps that flow in a BalanceSummaryFlow. It also defines the params value,
 * which carries only the filter, and the BalanceSummaryResult value that BalanceSummaryCalculator
 * builds. That result fixes its balance once, in its constructor, from the two totals it is given.
 * The dispatcher goes to the FlowUseCase base.
 */
package app.tracker.flows;

import android.support.v4.media.d_2;

import kotlinx.coroutines.CoroutineDispatcher;
import app.transaction.refresh.FlowUseCase;

import kotlinx.coroutines.flow.Flow;

import io.re21.features.tracker.domain.entities.TrackerFilter;

import java.math.BigDecimal;

import k8.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceSummaryUseCase extends FlowUseCase {
    public final TransactionsUseCase repository;

    public static final class BalanceSummaryResult {
        public final BigDecimal balance;
        public final boolean isEmpty;
        public final BigDecimal totalExpense;
        public final BigDecimal totalIncome;

        /**
         * balance is derived once as income minus expense: 15.00 income and 20.00 expense give
         * -5.00. The subtract call dereferences the income total, so a null income total throws
         * here.
         */
        public BalanceSummaryResult(BigDecimal bigDecimal, BigDecimal bigDecimal2, boolean z) {
            this.totalIncome = bigDecimal;
            this.totalExpense = bigDecimal2;
            this.isEmpty = z;
            BigDecimal subtract = bigDecimal.subtract(bigDecimal2);
            Intrinsics.checkNotNullExpressionValue(subtract, "this.subtract(other)");
            this.balance = subtract;
        }

        /**
         * balance is left out of the comparison because it follows from the two totals.
         * Intrinsics.areEqual uses BigDecimal.equals, which is scale-sensitive, so totals of 1.0
         * and 1.00 make two results unequal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BalanceSummaryResult)) {
                return false;
            }
            BalanceSummaryResult balanceSummaryResult = (BalanceSummaryResult) obj;
            if (!Intrinsics.areEqual(this.totalIncome, balanceSummaryResult.totalIncome)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.totalExpense, balanceSummaryResult.totalExpense)) {
                return false;
            }
            return this.isEmpty == balanceSummaryResult.isEmpty;
        }

        public final int hashCode() {
            // Folds expense and income with the factor 31, then adds 1 when isEmpty is true and 0
            // otherwise. Both totals must be non-null here.
            int hashCode = (this.totalExpense.hashCode() + (this.totalIncome.hashCode() * 31)) * 31;
            boolean z = this.isEmpty;
            if (z) {
                z = true;
            }
            return hashCode + (z ? 1 : 0);
        }

        public final String toString() {
            // The printed form leaves out balance.
            StringBuilder b = d_2.b("BalanceSummaryResult(totalIncome=");
            b.append(this.totalIncome);
            b.append(", totalExpense=");
            b.append(this.totalExpense);
            b.append(", isEmpty=");
            return a_2.a(b, this.isEmpty, ')');
        }
    }

    public static final class BalanceSummaryParams {
        public final TrackerFilter filter;

        /**
         * The filter is the only input, and a null filter is rejected at construction.
         */
        public BalanceSummaryParams(TrackerFilter trackerFilter) {
            Intrinsics.checkNotNullParameter(trackerFilter, "filter");
            this.filter = trackerFilter;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BalanceSummaryParams)) {
                return false;
            }
            return Intrinsics.areEqual(this.filter, ((BalanceSummaryParams) obj).filter);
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

    public BalanceSummaryUseCase(TransactionsUseCase transactionsUseCase, CoroutineDispatcher appContext) {
        super(appContext);
        this.repository = transactionsUseCase;
    }

    @Override
    public final Flow createFlow(Object obj) {
        BalanceSummaryFlow balanceSummaryFlow;
        // The cast runs before the null check. A params object of another type throws
        // ClassCastException, while a null one passes the cast and then fails the check.
        Object obj2 = (BalanceSummaryParams) obj;
        Intrinsics.checkNotNullParameter(obj2, "params");
        // Only the filter is passed on, so the transaction query and the summary use the same
        // filter.
        Flow observe = this.repository.invoke(new TransactionsUseCase.TransactionsParam(((BalanceSummaryParams) obj2).filter));
        balanceSummaryFlow = new BalanceSummaryFlow(observe);
        return balanceSummaryFlow;
    }
}
