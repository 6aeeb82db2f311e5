/*
 * Concrete binding for the tracker summary screen that finds its views but binds no expressions.
 * The constructor maps seven slots through the id table, hands three views to the base, stores the
 * summary label itself and tags the root with this binding. setVariable reports ids 68 and 60 as
 * handled and any other as not, and neither applyBindings nor executeBindings changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.features.tracker.presentation.TrackerSummaryNavGraphViewModel;
import io.re21.features.tracker.presentation.list.TransactionListViewModel;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFilterView;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextView;

public final class TrackerSummaryBinding2 extends TrackerSummaryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {

        // Six views with ids are mapped at indexes 1 to 6; index 0 is the coordinator container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(io.re21.R.id.app_bar, 1);
        sViewsWithIds.put(io.re21.R.id.toolbar, 2);
        sViewsWithIds.put(io.re21.R.id.filter_button, 3);
        sViewsWithIds.put(io.re21.R.id.filter_view, 4);
        sViewsWithIds.put(io.re21.R.id.list, 5);
        sViewsWithIds.put(io.re21.R.id.summary_label, 6);
    }

    public long mDirtyFlags = -1;

    @SuppressWarnings({"unchecked", "deprecation"})
    public TrackerSummaryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TrackerSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 3, 4 and 5 go to the base as filter button, filter view and list; the casts fail
        // if the layout puts other view types at those ids.
        super(bindingComponent, root, (Re21Button) bindings[3], (TrackerSummaryFilterView) bindings[4], (RecyclerView) bindings[5]);
        // Container View
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The summary label at index 6 is not a base constructor argument, so it is assigned here
        // after super returns; the app bar and toolbar at indexes 1 and 2 are not stored.
        this.summaryLabel = (Re21TextView) bindings[6];
        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions, so the flags are only taken and cleared to end the pending
        // state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh; no view reads it, but setting it keeps
            // hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel, navGraphViewModel
        if (68 == variableId) {
            TransactionListViewModel viewModel = (TransactionListViewModel) variable;
        } else if (60 == variableId) {
            TrackerSummaryNavGraphViewModel navGraphViewModel = (TrackerSummaryNavGraphViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void applyBindings() {
    }
}
