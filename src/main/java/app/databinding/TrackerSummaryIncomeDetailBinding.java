/*
 * Declares the data-binding base for the income-detail section of the tracker summary: a title, a
 * link button and a recycler list inside a nested scroll view. It carries two variables, a detail
 * listener and a transaction category stored under the name viewModel. Concrete bindings implement
 * both setters; the zero given to the base constructor means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeDetailView;
import io.re21.ui.widgets.Re21LinkButton;
import io.re21.ui.widgets.Re21TextView;
import app.tracker.model.TransactionCategory;

public abstract class TrackerSummaryIncomeDetailBinding extends ViewDataBinding {

    public static final int ZERO;

    // views

    public final Re21LinkButton linkButton;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final Re21TextView titleView;
    // variables
    public TrackerSummaryIncomeDetailView.IncomeDetailListener detail;
    public TransactionCategory viewModel;

    static {
        ZERO = 0;
    }

    public TrackerSummaryIncomeDetailBinding(Object _bindingComponent, View _root,
        Re21LinkButton linkButton,
        Re21TextView titleView,
        RecyclerView recyclerView,
        NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, 0);
        this.linkButton = linkButton;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    public abstract void setDetail(TrackerSummaryIncomeDetailView.IncomeDetailListener Detail);
    public abstract void setViewModel(TransactionCategory ViewModel);
}
