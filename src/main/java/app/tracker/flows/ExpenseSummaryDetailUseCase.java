/*
 * A flow use case for the expense detail of one category group. Its params carry a tracker filter
 * and a category group; only the filter reaches TransactionsUseCase, and the whole params object
 * is handed to ExpenseSummaryDetailFlow with the transaction flow. It also defines two value
 * types. ExpenseSummaryDetailResult holds the group, per-category subtotals and the transaction
 * list. SummaryByCategory pairs one subtotal with one category, which is the shape
 * ExpenseSummaryMapper builds.
 */
package app.tracker.flows;

import android.support.v4.media.d_2;

import kotlinx.coroutines.CoroutineDispatcher;
import app.tracker.model.Transaction;
import app.tracker.model.TransactionCategory;
import app.transaction.refresh.FlowUseCase;

import d2.e_2;

import kotlinx.coroutines.flow.Flow;

import io.re21.features.tracker.domain.entities.TrackerFilter;
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import k8.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseSummaryDetailUseCase extends FlowUseCase {
    public final TransactionsUseCase repository;

    public static final class ExpenseSummaryDetailParams {
        public final TransactionCategoryGroup categoryGroup;
        public final TrackerFilter filter;

        /**
         * Both the filter and the category group must be non-null. The constructor checks both
         * before storing them.
         */
        public ExpenseSummaryDetailParams(TrackerFilter trackerFilter, TransactionCategoryGroup transactionCategoryGroup) {
            Intrinsics.checkNotNullParameter(trackerFilter, "filter");
            Intrinsics.checkNotNullParameter(transactionCategoryGroup, "categoryGroup");
            this.filter = trackerFilter;
            this.categoryGroup = transactionCategoryGroup;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExpenseSummaryDetailParams)) {
                return false;
            }
            ExpenseSummaryDetailParams expenseSummaryDetailParams = (ExpenseSummaryDetailParams) obj;
            if (!Intrinsics.areEqual(this.filter, expenseSummaryDetailParams.filter)) {
                return false;
            }
            // categoryGroup is compared by reference (==), while the filter is compared with
            // equals.
            return this.categoryGroup == expenseSummaryDetailParams.categoryGroup;
        }

        public final int hashCode() {
            // Hashes the two fields the same way equals compares them, with the filter weighted by
            // 31.
            return this.categoryGroup.hashCode() + (this.filter.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder b = d_2.b("Param(filter=");
            b.append(this.filter);
            b.append(", categoryGroup=");
            b.append(this.categoryGroup);
            b.append(')');
            return b.toString();
        }
    }

    public static final class ExpenseSummaryDetailResult {
        public final TransactionCategoryGroup categoryGroup;
        public final List<SummaryByCategory> summariesByCategory;
        public final List<Transaction> transactions;

        /**
         * Only categoryGroup is null-checked. The summaries list and the transaction list are
         * stored as given.
         */
        public ExpenseSummaryDetailResult(TransactionCategoryGroup transactionCategoryGroup, ArrayList arrayList, List list) {
            Intrinsics.checkNotNullParameter(transactionCategoryGroup, "categoryGroup");
            this.categoryGroup = transactionCategoryGroup;
            this.summariesByCategory = arrayList;
            this.transactions = list;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExpenseSummaryDetailResult)) {
                return false;
            }
            ExpenseSummaryDetailResult expenseSummaryDetailResult = (ExpenseSummaryDetailResult) obj;
            // categoryGroup is compared by reference. The two lists are compared element by
            // element through their equals.
            if (this.categoryGroup != expenseSummaryDetailResult.categoryGroup) {
                return false;
            }
            if (!Intrinsics.areEqual(this.summariesByCategory, expenseSummaryDetailResult.summariesByCategory)) {
                return false;
            }
            return Intrinsics.areEqual(this.transactions, expenseSummaryDetailResult.transactions);
        }

        public final int hashCode() {
            return this.transactions.hashCode() + i_2.a(this.summariesByCategory, this.categoryGroup.hashCode() * 31, 31);
        }

        public final String toString() {
            StringBuilder b = d_2.b("ExpenseSummaryDetailResult(categoryGroup=");
            b.append(this.categoryGroup);
            b.append(", summariesByCategory=");
            b.append(this.summariesByCategory);
            b.append(", transactions=");
            return e_2.b(b, this.transactions, ')');
        }
    }

    public static final class SummaryByCategory {
        public final TransactionCategory category;
        public final BigDecimal subtotal;

        /**
         * The subtotal comes first and the category second; mixing up the order would fail to
         * compile, since the types differ. Only the category is null-checked.
         */
        public SummaryByCategory(BigDecimal bigDecimal, TransactionCategory transactionCategory) {
            Intrinsics.checkNotNullParameter(transactionCategory, "category");
            this.subtotal = bigDecimal;
            this.category = transactionCategory;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SummaryByCategory)) {
                return false;
            }
            SummaryByCategory summaryByCategory = (SummaryByCategory) obj;
            // The subtotal comparison is scale-sensitive, so 5.5 and 5.50 count as different
            // summaries.
            if (!Intrinsics.areEqual(this.subtotal, summaryByCategory.subtotal)) {
                return false;
            }
            // Here the category is compared with equals, unlike the category group, which the
            // other types compare by reference.
            return Intrinsics.areEqual(this.category, summaryByCategory.category);
        }

        public final int hashCode() {
            // Both fields must be non-null here, or hashCode throws.
            return this.category.hashCode() + (this.subtotal.hashCode() * 31);
        }

        public final String toString() {
            StringBuilder b = d_2.b("SummaryByCategory(subtotal=");
            b.append(this.subtotal);
            b.append(", category=");
            b.append(this.category);
            b.append(')');
            return b.toString();
        }
    }

    public ExpenseSummaryDetailUseCase(TransactionsUseCase transactionsUseCase, CoroutineDispatcher appContext) {
        super(appContext);
        this.repository = transactionsUseCase;
    }

    @Override
    public final Flow createFlow(Object obj) {
        ExpenseSummaryDetailFlow expenseSummaryDetailFlow;
        // The cast runs before the null check. A params object of another type throws
        // ClassCastException instead of failing the check.
        Object obj2 = (ExpenseSummaryDetailParams) obj;
        Intrinsics.checkNotNullParameter(obj2, "params");
        Flow observe = this.repository.invoke(new TransactionsUseCase.TransactionsParam(((ExpenseSummaryDetailParams) obj2).filter));
        // The full params object is passed on, so its categoryGroup stays available downstream and
        // not only the filter.
        expenseSummaryDetailFlow = new ExpenseSummaryDetailFlow(observe, (ExpenseSummaryDetailParams) obj2);
        return expenseSummaryDetailFlow;
    }
}
