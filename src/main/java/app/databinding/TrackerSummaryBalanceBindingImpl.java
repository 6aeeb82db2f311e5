/*
 * Binds the tracker summary's balance view to a balance state and a click listener. setVariable
 * stores either value by id, sets its dirty bit and requests a rebind. executeBindings clears the
 * bits under the lock and pushes only the changed values to the view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.features.tracker.presentation.summary.TrackerSummaryBalanceView;
import app.tracker.filter.TrackerSummaryUiState;

public final class TrackerSummaryBalanceBindingImpl extends TrackerSummaryBalanceBinding {

    /**
     * Bits: 0x1 balance state, 0x2 click listener, 0x4 full refresh; -1 marks everything dirty at
     * first.
     */
    public long mDirtyFlags = -1L;

    public TrackerSummaryBalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root frame at 0 and the balance view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private TrackerSummaryBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TrackerSummaryBalanceView) bindings[1]
            );
        this.balanceView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();// invalidate all, to trigger re-binding.
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 stores the balance state into mBalanceListener directly, with no separate setter.
        if (2 == variableId) {
            this.mBalanceListener = (TrackerSummaryUiState.BalanceSummaryUiState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (36 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(36);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TrackerSummaryUiState.BalanceSummaryUiState balanceListener = mBalanceListener;
        View.OnClickListener clickListener = mClickListener;
        // Mask 0x6 is listener or full refresh; a null listener is passed on too, replacing any
        // earlier one on the view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.balanceView.setOnClickListener(clickListener);
        }
        // Mask 0x5 is balance state or full refresh, so a refresh rebinds the summary even while
        // the state is still null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.balanceView.bindSummary(balanceListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the refresh bit remains, and both masks in executeBindings include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
