/*
 * Holds an immutable summary of tracked finances: the number of days with recorded expenses, the
 * total saved amount, the categories with the most spending, a summary month and an expense month.
 * Equality, hashing and the text form all cover all five fields.
 */
package app.tracker.model;

import java.time.YearMonth;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import k8.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerSummary {
    public final YearMonth expenseMonth;
    public final List<TransactionCategory> mostSpentCategories;
    public final YearMonth summaryMonth;
    public final int totalExpenseRecordedDays;
    public final BigDecimal totalSavedAmount;

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.summaryMonth.hashCode();
        // Fields fold in the order days, saved amount, category list, summary month, expense
        // month, with a factor of 31 between steps. Days enter as days*31, so for example 3 days
        // start at 93 before the saved amount's hash is added.
        return this.expenseMonth.hashCode() + ((hashCode + i_2.a(this.mostSpentCategories, ((this.totalSavedAmount.hashCode() + (this.totalExpenseRecordedDays * 31)) * 31), 31)) * 31);
    }

    /**
     * Only the two months are null-checked. The list is stored as the same reference, so later
     * changes to the caller's list show through this summary.
     */
    public TrackerSummary(int totalExpenseRecordedDays, BigDecimal totalSavedAmount, ArrayList mostSpentCategories, YearMonth summaryMonth, YearMonth expenseMonth) {
        Intrinsics.checkNotNullParameter(summaryMonth, "summaryMonth");
        Intrinsics.checkNotNullParameter(expenseMonth, "expenseMonth");
        this.totalExpenseRecordedDays = totalExpenseRecordedDays;
        this.totalSavedAmount = totalSavedAmount;
        this.mostSpentCategories = mostSpentCategories;
        this.summaryMonth = summaryMonth;
        this.expenseMonth = expenseMonth;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder b = android.support.v4.media.d_2.b("TrackerFinancialAnalysisSummary(totalExpenseRecordedDays=");
        b.append(this.totalExpenseRecordedDays);
        b.append(", totalSavedAmount=");
        b.append(this.totalSavedAmount);
        b.append(", mostSpentCategories=");
        b.append(this.mostSpentCategories);
        b.append(", summaryMonth=");
        b.append(this.summaryMonth);
        b.append(", expenseMonth=");
        b.append(this.expenseMonth);
        b.append(')');
        return b.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackerSummary)) {
            return false;
        }
        TrackerSummary trackerSummary = (TrackerSummary) obj;
        // The saved amounts are compared with BigDecimal.equals, which also compares scale, so
        // amounts of 1.0 and 1.00 make two otherwise identical summaries unequal.
        if (this.totalExpenseRecordedDays != trackerSummary.totalExpenseRecordedDays || !Intrinsics.areEqual(this.totalSavedAmount, trackerSummary.totalSavedAmount) || !Intrinsics.areEqual(this.mostSpentCategories, trackerSummary.mostSpentCategories) || !Intrinsics.areEqual(this.summaryMonth, trackerSummary.summaryMonth) || !Intrinsics.areEqual(this.expenseMonth, trackerSummary.expenseMonth)) {
            return false;
        }
        return true;
    }
}
