/*
 * Declares the views and variables of an expense-detail layout for one transaction category group:
 * a link button, a container, a total text, a transaction list and its scroll view. It also holds
 * public categoryGroup and expenseDetail fields, which are supplied through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;
import io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseDetailView;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21TextView;

public abstract class TrackerExpenseDetailBinding extends ViewDataBinding {
    public static final int INITIAL_STATE;
    public TransactionCategoryGroup categoryGroup;
    public TrackerSummaryExpenseDetailView.ExpenseDetailListener expenseDetail;
    public final Re21LinkButton linkButton;

    public final LinearLayout container;

    public final Re21TextView total;

    public final RecyclerView transactionList;

    public final NestedScrollView transactionListScroll;

    static {
        // The constant is fixed at 0 here, in the static initializer.
        INITIAL_STATE = 0;
    }

    public TrackerExpenseDetailBinding(Object _bindingComponent, View _root
        , Re21LinkButton linkButton
        , LinearLayout container
        , Re21TextView total
        , RecyclerView transactionList
        , NestedScrollView transactionListScroll
    ) {
        // Passing 0 means the superclass tracks no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.linkButton = linkButton;
        this.container = container;
        this.total = total;
        this.transactionList = transactionList;
        this.transactionListScroll = transactionListScroll;
    }
    public abstract void setCategoryGroup(TransactionCategoryGroup CategoryGroup);
    public abstract void setExpenseDetail(TrackerSummaryExpenseDetailView.ExpenseDetailListener ExpenseDetail);
}
