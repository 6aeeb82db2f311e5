/*
 * Abstract binding base for the tracker_transaction_list_fragment layout. It holds the layout's
 * action button, summary filter view and list, plus the view model they show. inflate builds the
 * concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.features.tracker.presentation.list.TransactionListViewModel;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFilterView;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;

public abstract class TrackerSummaryBinding extends ViewDataBinding {
    public final Re21Button actionButton;
    public final TrackerSummaryFilterView filterView;
    public final RecyclerView recyclerView;
    /** The label of the summary filter the list shows. */
    public Re21TextView summaryLabel;
    /**
     * The constructor sets neither this nor summaryLabel, so both stay null until a caller assigns
     * them.
     */
    public TransactionListViewModel viewModel;

    public TrackerSummaryBinding(Object bindingComponent, View root, Re21Button button,
            TrackerSummaryFilterView summaryFilterView, RecyclerView list) {
        // DEFAULT_INDEX, 0, means no observed local fields.
        super(bindingComponent, root, DEFAULT_INDEX);
        this.actionButton = button;
        this.filterView = summaryFilterView;
        this.recyclerView = list;
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Returns whatever binding DataBindingUtil creates for tracker_transaction_list_fragment, cast
     * through generics; it throws ClassCastException if that binding is not a
     * TrackerSummaryBinding.
     */
    public static TrackerSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.tracker_transaction_list_fragment, root, attachToRoot);
    }

    public abstract void applyBindings();
}
