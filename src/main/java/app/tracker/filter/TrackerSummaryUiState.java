/*
 * Holds the immutable screen state of a tracker summary: a status, the active filter, the
 * available book types, income, expense and balance summaries with their drill-down details, three
 * one-shot UI flags, and a label derived from the filter. Each nested state is a value object
 * whose equals, hashCode and toString cover the fields its constructor receives, so two states can
 * be compared by content. Each summary type has an EMPTY constant, and the top-level empty
 * constant and the default constructors assemble those into a starting state with Content status.
 * A separate financial-analysis state builds its display texts once, at construction, from its
 * inputs and the locale that LocaleManager reports at that moment.
 */
package app.tracker.filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.y;

import app.tracker.flows.ExpenseSummaryUseCase;
import app.tracker.flows.IncomeSummaryUseCase;
import app.tracker.model.TransactionBook;
import app.tracker.model.TransactionCategory;
import app.text.Summary;

import io.re21.R;
import io.re21.features.tracker.domain.entities.TrackerFilter;
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;
import io.re21.features.tracker.presentation.model.UiTransaction;
import io.re21.features.tracker.presentation.model.UiTransactionBookType;
import io.re21.features.tracker.presentation.model.UiTransactionCategory;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Every field is final and set once in the primary constructor, and each non-null reference
 * parameter is checked before any field is assigned, so a null fails at construction rather than
 * at first use.
 */
public final class TrackerSummaryUiState {

    /**
     * One of the status singletons; callers can test it against a single status or against the
     * abstract groups Ready, Empty and Resolved with instanceof.
     */
    @NonNull
    public final TrackerSummaryStatus status;

    @NonNull
    public final TrackerFilter currentFilter;

    /**
     * Stored as the caller passed it, with no copy taken; the default states use Kotlin's shared
     * EmptyList.
     */
    @NonNull
    public final List<UiTransactionBookType> bookTypes;

    @NonNull
    public final IncomeSummaryUiState incomeSummary;

    @NonNull
    public final IncomeSummaryDetailUiState incomeSummaryDetail;

    @NonNull
    public final ExpenseSummaryUiState expenseSummary;

    @NonNull
    public final ExpenseSummaryDetailUiState expenseSummaryDetail;

    @NonNull
    public final BalanceSummaryUiState balanceSummary;

    /**
     * These three flags are false in every default state, and equals compares each one, so
     * flipping a single flag is enough to make two states unequal.
     */
    public final boolean openNewTransactionEntryForm;

    public final boolean openTrackerTutorial;

    public final boolean showLogInDialog;

    /**
     * Computed from currentFilter in the constructor rather than passed in, and left out of
     * equals, hashCode and toString.
     */
    @NonNull
    public final Summary filterLabel;

    /**
     * Shared default state; it holds the same values the no-argument and int constructors produce,
     * so all three compare equal.
     */
    public static final TrackerSummaryUiState empty = new TrackerSummaryUiState(
            TrackerSummaryStatus.Content.INSTANCE,
            TrackerFilter.DEFAULT,
            EmptyList.INSTANCE,
            IncomeSummaryUiState.EMPTY,
            IncomeSummaryDetailUiState.EMPTY,
            ExpenseSummaryUiState.EMPTY,
            ExpenseSummaryDetailUiState.EMPTY,
            BalanceSummaryUiState.EMPTY,
            false,
            false,
            false
    );

    /**
     * Primary constructor, which every other constructor reaches; the eight reference parameters
     * are null-checked first, so a failing check throws before the object can be returned to
     * anyone.
     */
    public TrackerSummaryUiState(
            @NonNull TrackerSummaryStatus status, @NonNull TrackerFilter currentFilter, @NonNull List<UiTransactionBookType> bookTypes,
            @NonNull IncomeSummaryUiState incomeSummary, @NonNull IncomeSummaryDetailUiState incomeSummaryDetail,
            @NonNull ExpenseSummaryUiState expenseSummary, @NonNull ExpenseSummaryDetailUiState expenseSummaryDetail,
            @NonNull BalanceSummaryUiState balanceSummary,
            boolean openNewTransactionEntryForm, boolean openTrackerTutorial, boolean showLogInDialog
    ) {
        // Intrinsics.checkNotNullParameter throws with the given parameter name when the value is
        // null; the three boolean parameters are primitives and need no check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentFilter, "currentFilter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookTypes, "bookTypes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(incomeSummary, "incomeSummary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(incomeSummaryDetail, "incomeSummaryDetail");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expenseSummary, "expenseSummary");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expenseSummaryDetail, "expenseSummaryDetail");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balanceSummary, "balanceSummary");
        this.status = status;
        this.currentFilter = currentFilter;
        this.bookTypes = bookTypes;
        this.incomeSummary = incomeSummary;
        this.incomeSummaryDetail = incomeSummaryDetail;
        this.expenseSummary = expenseSummary;
        this.expenseSummaryDetail = expenseSummaryDetail;
        this.balanceSummary = balanceSummary;
        this.openNewTransactionEntryForm = openNewTransactionEntryForm;
        this.openTrackerTutorial = openTrackerTutorial;
        this.showLogInDialog = showLogInDialog;
        // Without a selected book the label reads "all"; otherwise it shows the book's name.
        TransactionBook book = currentFilter.book;
        // Resource carries a string resource id, while Text carries the book's name exactly as the
        // book holds it.
        this.filterLabel = book == null
                ? new Summary.Resource(R.string.menu_title_expense_tracker_planner_filter_all)
                : new Summary.Text(book.name);
    }

    /**
     * Builds the default state: Content status, the default filter, no book types, every
     * sub-summary at its EMPTY value and all three flags cleared.
     */
    public TrackerSummaryUiState(int defaultsMask) {
        this(
                TrackerSummaryStatus.Content.INSTANCE, TrackerFilter.DEFAULT, EmptyList.INSTANCE,
                IncomeSummaryUiState.EMPTY,
                IncomeSummaryDetailUiState.EMPTY,
                ExpenseSummaryUiState.EMPTY,
                ExpenseSummaryDetailUiState.EMPTY,
                BalanceSummaryUiState.EMPTY,
                false,
                false,
                false
        );
    }

    /**
     * Delegates to the int constructor, so the result is equal to empty.
     */
    public TrackerSummaryUiState() {
        this(0);
    }

    /**
     * Compares the constructor fields in declaration order and stops at the first difference;
     * reference fields go through Intrinsics.areEqual, which treats two nulls as equal, and the
     * flags through ==. filterLabel is not compared, since it is computed from currentFilter.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) { return true; }
        // instanceof is false for null, so equals(null) returns false without reaching any field.
        if (!(other instanceof TrackerSummaryUiState)) { return false; }
        TrackerSummaryUiState trackerSummaryState = (TrackerSummaryUiState) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, trackerSummaryState.status)) { return false; }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentFilter, trackerSummaryState.currentFilter)) { return false; }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bookTypes, trackerSummaryState.bookTypes)) { return false; }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.incomeSummary, trackerSummaryState.incomeSummary)) { return false; }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.incomeSummaryDetail, trackerSummaryState.incomeSummaryDetail)) { return false; }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expenseSummary, trackerSummaryState.expenseSummary)) { return false; }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expenseSummaryDetail, trackerSummaryState.expenseSummaryDetail)) { return false; }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.balanceSummary, trackerSummaryState.balanceSummary)) { return false; }
        if (this.openNewTransactionEntryForm != trackerSummaryState.openNewTransactionEntryForm) { return false; }
        if (this.openTrackerTutorial != trackerSummaryState.openTrackerTutorial) { return false; }
        return this.showLogInDialog == trackerSummaryState.showLogInDialog;
    }

    /**
     * Combines the same fields equals compares, and no others, so equal states always get equal
     * hashes; int overflow simply wraps, which a hash allows.
     */
    @Override
    public int hashCode() {
        int i = this.status.hashCode() * 31;
        int i2 = (k8.i_2.a(this.bookTypes, (i + this.currentFilter.hashCode()) * 31, 31) + this.incomeSummary.hashCode()) * 31;
        int hashCode = (this.balanceSummary.hashCode() + ((this.expenseSummaryDetail.hashCode() + ((this.expenseSummary.hashCode() + ((this.incomeSummaryDetail.hashCode() + i2) * 31)) * 31)) * 31)) * 31;
        // Each true flag adds 1 before the next multiply; for flags true, false, true over a
        // running value h the result is ((h + 1) * 31 + 0) * 31 + 1.
        int i4 = (hashCode + (this.openNewTransactionEntryForm ? 1 : 0)) * 31;
        int i5 = (i4 + (this.openTrackerTutorial ? 1 : 0)) * 31;
        return i5 + (this.showLogInDialog ? 1 : 0);
    }

    /**
     * Prints each field with its own toString in declaration order under its field name;
     * filterLabel is not printed.
     */
    public String toString() {
        StringBuilder d10 = android.support.v4.media.d_2.b("TrackerSummaryUiState(status=");
        d10.append(this.status);
        d10.append(", currentFilter=");
        d10.append(this.currentFilter);
        d10.append(", bookTypes=");
        d10.append(this.bookTypes);
        d10.append(", incomeSummary=");
        d10.append(this.incomeSummary);
        d10.append(", incomeSummaryDetail=");
        d10.append(this.incomeSummaryDetail);
        d10.append(", expenseSummary=");
        d10.append(this.expenseSummary);
        d10.append(", expenseSummaryDetail=");
        d10.append(this.expenseSummaryDetail);
        d10.append(", balanceSummary=");
        d10.append(this.balanceSummary);
        d10.append(", openNewTransactionEntryForm=");
        d10.append(this.openNewTransactionEntryForm);
        d10.append(", openTrackerTutorial=");
        d10.append(this.openTrackerTutorial);
        d10.append(", showLogInDialog=");
        return k8.a_2.a(d10, this.showLogInDialog, ')');
    }

    /**
     * Status singletons: Loading, Idle and Error extend the base directly, while the abstract
     * classes Ready, Empty and Resolved group the others so a whole group can be tested with one
     * instanceof. No subclass overrides equals, so comparison is by identity and works as value
     * comparison only when the INSTANCE objects are used.
     */
    public static abstract class TrackerSummaryStatus {

        public static final class Loading extends TrackerSummaryStatus {

            public static final Loading INSTANCE = new Loading();
        }

        public static final class Idle extends TrackerSummaryStatus {

            public static final Idle INSTANCE = new Idle();
        }

        /**
         * Groups Shown, Content and Overview.
         */
        public static abstract class Ready extends TrackerSummaryStatus {
        }

        public static final class Shown extends Ready {

            public static final Shown INSTANCE = new Shown();
        }

        /**
         * Extends Empty even though Empty is declared further down; Java resolves nested class
         * names regardless of their order in the file.
         */
        public static final class Hidden extends Empty {

            public static final Hidden INSTANCE = new Hidden();
        }

        /**
         * Groups Hidden, Blank and Placeholder.
         */
        public static abstract class Empty extends TrackerSummaryStatus {
        }

        /**
         * Status of every default state built in this class.
         */
        public static final class Content extends Ready {

            public static final Content INSTANCE = new Content();
        }

        public static final class Error extends TrackerSummaryStatus {

            public static final Error INSTANCE = new Error();
        }

        public static final class Blank extends Empty {

            public static final Blank INSTANCE = new Blank();
        }

        public static final class Overview extends Ready {

            public static final Overview INSTANCE = new Overview();
        }

        public static final class Placeholder extends Empty {

            public static final Placeholder INSTANCE = new Placeholder();
        }

        public static final class Failure extends Resolved {

            public static final Failure INSTANCE = new Failure();
        }

        /**
         * Groups Failure and Partial.
         */
        public static abstract class Resolved extends TrackerSummaryStatus {
        }

        public static final class Partial extends Resolved {

            public static final Partial INSTANCE = new Partial();
        }
    }

    /**
     * Income total with its per-category breakdown; isEmpty is stored as the caller gives it and
     * is not derived from the list or the total.
     */
    public static final class IncomeSummaryUiState {

        /**
         * Compared through BigDecimal.equals, which counts scale, so totals of 5.0 and 5.00 make
         * two states unequal even though the amounts match.
         */
        @NonNull
        public final BigDecimal total;

        @NonNull
        public final List<IncomeSummaryUseCase.SummaryByCategory> summariesByCategory;

        public final boolean isEmpty;

        /**
         * Zero total, no categories and isEmpty true; assigned in the static block below.
         */
        @NonNull
        public static final IncomeSummaryUiState EMPTY;

        static {
            BigDecimal bigDecimal = BigDecimal.ZERO;
            // Asserts that BigDecimal.ZERO is non-null before it is used as the total.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
            EMPTY = new IncomeSummaryUiState(bigDecimal, EmptyList.INSTANCE, true);
        }

        /**
         * Null-checks the total and the list, then stores all three values unchanged.
         */
        public IncomeSummaryUiState(@NonNull BigDecimal total, @NonNull List<IncomeSummaryUseCase.SummaryByCategory> summariesByCategory, boolean isEmpty) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(total, "total");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summariesByCategory, "summariesByCategory");
            this.total = total;
            this.summariesByCategory = summariesByCategory;
            this.isEmpty = isEmpty;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IncomeSummaryUiState)) {
                return false;
            }

            final IncomeSummaryUiState incomeSummaryUiState = (IncomeSummaryUiState) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.total, incomeSummaryUiState.total)) {
                return false;
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.summariesByCategory, incomeSummaryUiState.summariesByCategory)) {
                return false;
            }

            return this.isEmpty == incomeSummaryUiState.isEmpty;
        }

        /**
         * Seeds with the total's hash times 31, folds in the list, then adds 1 when isEmpty is
         * true, so two states that differ only in isEmpty hash one apart.
         */
        @Override
        public int hashCode() {
            int hashCode = (k8.i_2.a(this.summariesByCategory, this.total.hashCode() * 31, 31));
            return this.isEmpty ? hashCode + 1 : hashCode;
        }

        @NonNull
        public String toString() {
            StringBuilder d10 = android.support.v4.media.d_2.b("IncomeSummaryUiState(total=");
            d10.append(this.total);
            d10.append(", summariesByCategory=");
            d10.append(this.summariesByCategory);
            d10.append(", isEmpty=");
            return k8.a_2.a(d10, this.isEmpty, ')');
        }
    }

    /**
     * Drill-down for one income category: the selected category, which is null in EMPTY, together
     * with its transactions.
     */
    public static final class IncomeSummaryDetailUiState {

        @Nullable
        public final TransactionCategory category;

        public final List<UiTransaction> transactions;

        @NonNull
        public static final IncomeSummaryDetailUiState EMPTY = new IncomeSummaryDetailUiState(
                null, EmptyList.INSTANCE
        );

        /**
         * category may be null as its annotation allows; both arguments are stored as given.
         */
        public IncomeSummaryDetailUiState(@Nullable TransactionCategory category, List<UiTransaction> transactions) {
            this.category = category;
            this.transactions = transactions;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) { return true; }
            if (!(other instanceof IncomeSummaryDetailUiState)) { return false; }
            IncomeSummaryDetailUiState incomeSummaryDetailUiState = (IncomeSummaryDetailUiState) other;
            // areEqual accepts a null on either side, so two states that both lack a category
            // match on this field.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.category, incomeSummaryDetailUiState.category)) { return false; }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.transactions, incomeSummaryDetailUiState.transactions);
        }

        /**
         * A null category contributes 0 before the multiply, so EMPTY hashes to its transaction
         * list's hash alone.
         */
        @Override
        public int hashCode() {
            final TransactionCategory transactionCategory = this.category;
            return this.transactions.hashCode() +
                    ((transactionCategory == null ? 0 : transactionCategory.hashCode()) * 31);
        }

        @NonNull
        public String toString() {
            StringBuilder d10 = android.support.v4.media.d_2.b("IncomeSummaryDetailUiState(category=");
            d10.append(this.category);
            d10.append(", transactions=");
            return d2.e_2.b(d10, this.transactions, ')');
        }
    }

    /**
     * Same shape and rules as the income state, but the breakdown is by category group rather than
     * by category.
     */
    public static final class ExpenseSummaryUiState {

        @NonNull
        public final BigDecimal total;

        @NonNull
        public final List<ExpenseSummaryUseCase.SummaryByCategoryGroup> summariesByCategoryGroup;

        public final boolean isEmpty;

        /**
         * Zero total, no groups and isEmpty true; assigned in the static block below.
         */
        @NonNull
        public static final ExpenseSummaryUiState EMPTY;

        static {
            BigDecimal ZERO = BigDecimal.ZERO;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ZERO, "ZERO");
            EMPTY = new ExpenseSummaryUiState(
                    ZERO,
                    EmptyList.INSTANCE,
                    true
            );
        }

        /**
         * Null-checks the total and the group list, then stores all three values unchanged.
         */
        public ExpenseSummaryUiState(
                @NonNull BigDecimal total,
                @NonNull List<ExpenseSummaryUseCase.SummaryByCategoryGroup> summariesByCategoryGroup,
                boolean isEmpty
        ) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(total, "total");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summariesByCategoryGroup, "summariesByCategoryGroup");
            this.total = total;
            this.summariesByCategoryGroup = summariesByCategoryGroup;
            this.isEmpty = isEmpty;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExpenseSummaryUiState)) {
                return false;
            }

            ExpenseSummaryUiState expenseSummaryUiState = (ExpenseSummaryUiState) other;
            // BigDecimal.equals is scale-sensitive here too, so 5.0 and 5.00 count as different
            // totals.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.total, expenseSummaryUiState.total)) {
                return false;
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.summariesByCategoryGroup, expenseSummaryUiState.summariesByCategoryGroup)) {
                return false;
            }

            return this.isEmpty == expenseSummaryUiState.isEmpty;
        }

        /**
         * Same scheme as the income hash: total times 31, then the list, then plus 1 when isEmpty
         * is true.
         */
        @Override
        public int hashCode() {
            int i = this.total.hashCode() * 31;
            int a2 = k8.i_2.a(this.summariesByCategoryGroup, i, 31);
            return this.isEmpty ? a2 + 1 : a2;
        }

        @NonNull
        public String toString() {
            StringBuilder d10 = android.support.v4.media.d_2.b("ExpenseSummaryUiState(total=");
            d10.append(this.total);
            d10.append(", summariesByCategoryGroup=");
            d10.append(this.summariesByCategoryGroup);
            d10.append(", isEmpty=");
            return k8.a_2.a(d10, this.isEmpty, ')');
        }
    }

    /**
     * Drill-down for one expense category group: the group, the per-category subtotals within it,
     * and its transactions; EMPTY has no group and two empty lists.
     */
    public static final class ExpenseSummaryDetailUiState {

        @Nullable
        public final TransactionCategoryGroup categoryGroup;

        public final List<UiSummaryByCategory> summariesByCategory;

        public final List<UiTransaction> transactions;

        @NonNull
        public static final ExpenseSummaryDetailUiState EMPTY;

        static {
            EMPTY = new ExpenseSummaryDetailUiState(
                    null, EmptyList.INSTANCE, EmptyList.INSTANCE
            );
        }

        /**
         * Stores the three arguments as given; categoryGroup may be null as its annotation allows.
         */
        public ExpenseSummaryDetailUiState(@Nullable TransactionCategoryGroup categoryGroup, List<UiSummaryByCategory> summariesByCategory, List<UiTransaction> transactions) {
            this.categoryGroup = categoryGroup;
            this.summariesByCategory = summariesByCategory;
            this.transactions = transactions;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) { return true; }
            if (!(other instanceof ExpenseSummaryDetailUiState)) { return false; }
            ExpenseSummaryDetailUiState expenseSummaryDetailUiState = (ExpenseSummaryDetailUiState) other;

            // categoryGroup is compared with != on references rather than through areEqual, so
            // this field matches only when both states hold the very same object or both hold
            // null.
            if (this.categoryGroup != expenseSummaryDetailUiState.categoryGroup) { return false; }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.summariesByCategory, expenseSummaryDetailUiState.summariesByCategory)) { return false; }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transactions, expenseSummaryDetailUiState.transactions)) { return false; }

            return true;
        }

        /**
         * A null group contributes 0, in line with equals treating two null groups as a match.
         */
        @Override
        public int hashCode() {
            final TransactionCategoryGroup transactionCategoryGroup = this.categoryGroup;
            return this.transactions.hashCode() +
                    k8.i_2.a(this.summariesByCategory, ((transactionCategoryGroup == null ? 0 : transactionCategoryGroup.hashCode()) * 31) , 31);
        }

        @NonNull
        public String toString() {
            StringBuilder d10 = android.support.v4.media.d_2.b("ExpenseSummaryDetailUiState(categoryGroup=");
            d10.append(this.categoryGroup);
            d10.append(", summariesByCategory=");
            d10.append(this.summariesByCategory);
            d10.append(", transactions=");
            return d2.e_2.b(d10, this.transactions, ')');
        }

        /**
         * One row of a group's breakdown, pairing a display category with its subtotal.
         */
        public static final class UiSummaryByCategory {

            @NonNull
            public final BigDecimal subtotal;

            public final UiTransactionCategory category;

            /**
             * Takes category first, while the fields, equals and toString put subtotal first; only
             * subtotal is null-checked.
             */
            public UiSummaryByCategory(UiTransactionCategory category, @NonNull BigDecimal subtotal) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subtotal, "subtotal");
                this.subtotal = subtotal;
                this.category = category;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) { return true; }
                if (!(other instanceof UiSummaryByCategory)) { return false; }
                UiSummaryByCategory uiSummaryByCategory = (UiSummaryByCategory) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtotal, uiSummaryByCategory.subtotal)) { return false; }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.category, uiSummaryByCategory.category);
            }

            @Override
            public int hashCode() {
                // Weights subtotal by 31 and adds category, the same two fields equals compares.
                return this.category.hashCode() + (this.subtotal.hashCode() * 31);
            }

            @NonNull
            public String toString() {
                return "UiSummaryByCategory(subtotal=" + this.subtotal + ", category=" + this.category + ')';
            }
        }
    }

    /**
     * Income total, expense total and net, each passed in; the constructor does no arithmetic, so
     * any relation such as net being income minus expense is left to whoever builds the state.
     */
    public static final class BalanceSummaryUiState {

        @NonNull
        public final BigDecimal totalIncome;

        @NonNull
        public final BigDecimal totalExpense;

        @NonNull
        public final BigDecimal net;

        public final boolean isEmpty;

        /**
         * All three amounts zero and isEmpty true; assigned in the static block below.
         */
        @NonNull
        public static final BalanceSummaryUiState EMPTY;

        static {
            // The three locals all refer to the same BigDecimal.ZERO instance, each asserted
            // non-null before use.
            final BigDecimal totalIncomeZero = BigDecimal.ZERO;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(totalIncomeZero, "ZERO");

            final BigDecimal totalExpenseZero = BigDecimal.ZERO;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(totalExpenseZero, "ZERO");

            final BigDecimal netZero = BigDecimal.ZERO;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(netZero, "ZERO");

            EMPTY = new BalanceSummaryUiState(
                    totalIncomeZero, totalExpenseZero, netZero, true
            );
        }

        /**
         * Null-checks the three amounts, then stores them and isEmpty unchanged.
         */
        public BalanceSummaryUiState(
                @NonNull BigDecimal totalIncome,
                @NonNull BigDecimal totalExpense,
                @NonNull BigDecimal net,
                boolean isEmpty
        ) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totalIncome, "totalIncome");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totalExpense, "totalExpense");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(net, "net");
            this.totalIncome = totalIncome;
            this.totalExpense = totalExpense;
            this.net = net;
            this.isEmpty = isEmpty;
        }

        /**
         * Compares the three amounts with scale-sensitive BigDecimal.equals, then the flag, so a
         * net of 0 and a net of 0.00 differ.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) { return true; }
            if (!(other instanceof BalanceSummaryUiState)) {return false; }
            final BalanceSummaryUiState balanceSummaryUiState = (BalanceSummaryUiState) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.totalIncome, balanceSummaryUiState.totalIncome)) { return false; }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.totalExpense, balanceSummaryUiState.totalExpense)) { return false; }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.net, balanceSummaryUiState.net)) { return false; }

            return this.isEmpty == balanceSummaryUiState.isEmpty;
        }

        /**
         * Folds income, expense and net in that order with multiplier 31, then adds 1 for a true
         * isEmpty, so the empty flag alone moves the hash by one.
         */
        @Override
        public int hashCode() {
            int i = (this.totalIncome.hashCode()) * 31;
            int i2 = (this.net.hashCode() + (this.totalExpense.hashCode() + i) * 31) * 31;
            return this.isEmpty ? i2 + 1 : i2;
        }

        @NonNull
        public String toString() {
            StringBuilder d10 = android.support.v4.media.d_2.b("BalanceSummaryUiState(totalIncome=");
            d10.append(this.totalIncome);
            d10.append(", totalExpense=");
            d10.append(this.totalExpense);
            d10.append(", net=");
            d10.append(this.net);
            d10.append(", isEmpty=");
            return k8.a_2.a(d10, this.isEmpty, ')');
        }
    }

    /**
     * Monthly analysis card: the count of days with recorded expenses, the saved amount, the top
     * categories, two months and a user name, plus display texts and a flag derived from them once
     * at construction. The texts use the locale LocaleManager reports at construction time, so a
     * later locale change shows only in states built afterwards.
     */
    public static final class FinancialAnalysisSummaryUiState {

        public final int totalExpenseRecordedDays;

        @NonNull
        public final BigDecimal totalSavedAmount;

        /**
         * Holds the list the constructor received; hasMostSpentCategories is computed from it once
         * and does not follow later changes to that list.
         */
        public final List<UiTransactionCategory> mostSpentCategories;

        @NonNull
        public final YearMonth summaryMonth;

        @NonNull
        public final YearMonth expenseMonth;

        /**
         * Passed as the first argument of expenseFrequencyText.
         */
        public final String username;

        /**
         * String resource with three arguments in this order: username, day count, and the expense
         * month's name.
         */
        @NonNull
        public final Summary.Formatted expenseFrequencyText;

        /**
         * Either a plain resource or a formatted resource, chosen by the sign of totalSavedAmount
         * at construction.
         */
        @NonNull
        public final Summary totalSavedText;

        public final boolean hasMostSpentCategories;

        /**
         * Stores the six inputs, then derives the two texts and the flag; the derived fields are
         * not compared by equals or hashCode, which look only at the inputs.
         */
        public FinancialAnalysisSummaryUiState(
                int totalExpenseRecordedDays, @NonNull BigDecimal totalSavedAmount, ArrayList mostSpentCategories,
                @NonNull YearMonth summaryMonth, @NonNull YearMonth expenseMonth, String username
        ) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totalSavedAmount, "totalSavedAmount");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summaryMonth, "summaryMonth");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expenseMonth, "expenseMonth");
            this.totalExpenseRecordedDays = totalExpenseRecordedDays;
            this.totalSavedAmount = totalSavedAmount;
            this.mostSpentCategories = mostSpentCategories;
            this.summaryMonth = summaryMonth;
            this.expenseMonth = expenseMonth;
            this.username = username;
            localization.LocaleManager.companion.getClass();
            // NumberFormat.getInstance gives the locale's general number style with grouping and
            // at most three fraction digits, rounding half-even; for example 1234.5678 becomes
            // 1,234.568 under an English locale and 1.234,568 under a German one.
            final Format numberFormat = NumberFormat.getInstance(localization.LocaleManager.getInstance().getLocale());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(numberFormat, "getInstance(Lingver.getInstance().getLocale())");
            // The day count is boxed to an Integer inside the argument array, and the month name
            // comes from formatMonth under the same locale lookup.
            this.expenseFrequencyText = new Summary.Formatted(
                    R.string.label_financial_analysis_summary_expense_frequency,
                    new Object[]{username, totalExpenseRecordedDays, formatMonth(expenseMonth)}
            );

            // Nothing saved (zero or negative) shows the empty message instead of the amount.
            this.totalSavedText = totalSavedAmount.compareTo(BigDecimal.ZERO) <= 0
                    ? new Summary.Resource(R.string.label_financial_analysis_summary_empty_total_saved_amount)
                    : new Summary.Formatted(R.string.label_financial_analysis_summary_total_saved_amount,
                    (Object[]) new String[]{numberFormat.format(totalSavedAmount), formatMonth(summaryMonth)});

            // True when the list has at least one entry; computed once and not refreshed
            // afterwards.
            this.hasMostSpentCategories = !mostSpentCategories.isEmpty();
        }

        // Full month name in the app's selected locale.
        public static String formatMonth(YearMonth paramYearMonth) {
            // Pattern MMMM prints only the full month name, with no year, so month 3 gives March
            // under an English locale; a new formatter is built on every call.
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("MMMM");
            localization.LocaleManager.companion.getClass();
            // withLocale returns a new formatter bound to the locale, leaving the pattern
            // formatter above unchanged.
            String str1 = paramYearMonth.format(dateTimeFormatter.withLocale(localization.LocaleManager.getInstance().getLocale()));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str1, "yearMonth.format(\n      \u2026etLocale())\n            )");
            return str1;
        }

        /**
         * Compares the six constructor inputs in order; the derived texts and flag are skipped, so
         * two states with equal inputs are equal even if they were built under different locales.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FinancialAnalysisSummaryUiState)) {
                return false;
            }

            FinancialAnalysisSummaryUiState financialAnalysisSummaryUiState = (FinancialAnalysisSummaryUiState) other;
            if (this.totalExpenseRecordedDays != financialAnalysisSummaryUiState.totalExpenseRecordedDays) {
                return false;
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.totalSavedAmount, financialAnalysisSummaryUiState.totalSavedAmount)) {
                return false;
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mostSpentCategories, financialAnalysisSummaryUiState.mostSpentCategories)) {
                return false;
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.summaryMonth, financialAnalysisSummaryUiState.summaryMonth)) {
                return false;
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expenseMonth, financialAnalysisSummaryUiState.expenseMonth)) {
                return false;
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.username, financialAnalysisSummaryUiState.username)) {
                return false;
            }

            return true;
        }

        /**
         * Starts from the day count times 31, folds in amount, category list and both months with
         * multiplier 31, and adds the username's hash last without a further multiply.
         */
        @Override
        public int hashCode() {
            int i1 = this.totalExpenseRecordedDays * 31;
            int i2 = (this.totalSavedAmount.hashCode() + i1) * 31;
            int a1 = k8.i_2.a(this.mostSpentCategories, i2, 31);
            int i3 = (this.summaryMonth.hashCode() + a1) * 31;
            int i4 = (this.expenseMonth.hashCode() + i3) * 31;
            return this.username.hashCode() + i4;
        }

        /**
         * Prints the six constructor inputs under their field names; the derived texts and flag
         * are not printed.
         */
        @NonNull
        public String toString() {
            StringBuilder d10 = android.support.v4.media.d_2.b("FinancialAnalysisSummaryUiState(totalExpenseRecordedDays=");
            d10.append(this.totalExpenseRecordedDays);
            d10.append(", totalSavedAmount=");
            d10.append(this.totalSavedAmount);
            d10.append(", mostSpentCategories=");
            d10.append(this.mostSpentCategories);
            d10.append(", summaryMonth=");
            d10.append(this.summaryMonth);
            d10.append(", expenseMonth=");
            d10.append(this.expenseMonth);
            d10.append(", username=");
            return y.b(d10, this.username, ')');
        }
    }
}
