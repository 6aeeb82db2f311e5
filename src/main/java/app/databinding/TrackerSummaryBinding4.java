/*
 * Binds the tracker summary screen. Thirteen view slots are mapped by id and handed to the base
 * class, and a TrackerSummaryUiState set through setSummaryUiState is pushed into the balance,
 * expense and income panels on the next rebind. Bit 1 of dirtyFlags means a new state was set and
 * bit 2 means a full rebind; executeBindings acts on either one. The view model is only stored and
 * returned.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.re21.R;
import io.re21.features.tracker.presentation.TrackerSummaryNavGraphViewModel;
import io.re21.features.tracker.presentation.summary.TrackerSummaryBalanceView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryEmptyView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseDetailView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryExpenseView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryFilterView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeDetailView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryIncomeView;
import io.re21.features.tracker.presentation.summary.TrackerSummaryOnboardingView;
import io.re21.ui.widgets.Re21LinkButton;
import app.tracker.filter.TrackerSummaryUiState;

public final class TrackerSummaryBinding4 extends AbstractTrackerSummaryBinding {
    /**
     * These ids fill slots 1 to 12; slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    public TrackerSummaryNavGraphViewModel mViewModel;
    public TrackerSummaryUiState mSummaryUiState;

    static {
        VIEWS_WITH_IDS.put(R.id.onboarding_view, 1);
        VIEWS_WITH_IDS.put(R.id.content_container, 2);
        VIEWS_WITH_IDS.put(R.id.filter_view, 3);
        VIEWS_WITH_IDS.put(R.id.empty_view, 4);
        VIEWS_WITH_IDS.put(R.id.current_filter_date_text_view, 5);
        VIEWS_WITH_IDS.put(R.id.balance_summary_view, 6);
        VIEWS_WITH_IDS.put(R.id.expense_summary_view, 7);
        VIEWS_WITH_IDS.put(R.id.income_summary_view, 8);
        VIEWS_WITH_IDS.put(R.id.expense_summary_detail_view, 9);
        VIEWS_WITH_IDS.put(R.id.income_summary_detail_view, 10);
        VIEWS_WITH_IDS.put(R.id.show_details_button, 11);
        VIEWS_WITH_IDS.put(R.id.add_new_transaction_button, 12);
    }

    public TrackerSummaryBinding4(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, VIEWS_WITH_IDS));
    }

    private TrackerSummaryBinding4(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The base class gets ten views; slots 2 and 5, the content container and the
        // current-filter date text view, are mapped but not passed on.
        super(dataBindingComponent, view, (FloatingActionButton) mapBindings[12], (TrackerSummaryBalanceView) mapBindings[6], (TrackerSummaryEmptyView) mapBindings[4], (TrackerSummaryExpenseDetailView) mapBindings[9], (TrackerSummaryExpenseView) mapBindings[7], (TrackerSummaryFilterView) mapBindings[3], (TrackerSummaryIncomeDetailView) mapBindings[10], (TrackerSummaryIncomeView) mapBindings[8], (TrackerSummaryOnboardingView) mapBindings[1], (Re21LinkButton) mapBindings[11]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing under the lock keeps a state set during this pass from being
            // lost; its bit is picked up by the next pass.
            this.dirtyFlags = 0;
        }
        TrackerSummaryUiState state = this.mSummaryUiState;
        // The summary panels are drawn again only when a new state was set or on a full rebind.
        if ((flags & 0x3L) != 0 && state != null) {
            // Example: the constructor's full rebind with no state yet gives flags 2 and a null
            // state, so nothing is drawn; a later setSummaryUiState(s) gives flags 1, and all
            // three panels bind from s.
            this.balanceView.bindSummary(state.balanceSummary);
            this.expenseView.bindData(state.expenseSummary);
            this.incomeView.bindData(state.incomeSummary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // If a state is already set when the first pass runs, the flags are 3 and the panels
            // are drawn then.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // Only id 68 returns true; keeping a view model goes through setViewModel.
        if (68 != i) {
            z = false;
        } else {
            TrackerSummaryNavGraphViewModel viewModel = (TrackerSummaryNavGraphViewModel) obj;
            z = true;
        }
        return z;
    }

    @Override
    public final void refresh() {
    }

    /**
     * The result is cast to this class by generic inference, so tracker_summary_fragment must map
     * to this binding or the caller gets a ClassCastException.
     */
    public static TrackerSummaryBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.tracker_summary_fragment, root, attachToRoot);
    }

    public TrackerSummaryNavGraphViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(TrackerSummaryNavGraphViewModel viewModel) {
        // Marks nothing dirty and requests no rebind, since executeBindings does not read the view
        // model.
        this.mViewModel = viewModel;
    }

    public TrackerSummaryUiState getSummaryUiState() {
        return mSummaryUiState;
    }

    public void setSummaryUiState(TrackerSummaryUiState summaryUiState) {
        // The state is stored before the bit is set, so a pass that sees bit 1 also reads the new
        // state.
        this.mSummaryUiState = summaryUiState;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Schedules a rebind rather than running one, so several calls before it runs produce a
        // single redraw with the latest state.
        requestRebind();
    }
}
