/*
 * Binds the goal-list screen, covering the filter button's label, the loading-state view and two
 * click targets. The view model supplies the label through LiveData, which is observed as local
 * field 0, and a change to it arrives through onFieldChange and onStatusLabelChange and then sets
 * dirty bit 1. Each setter sets its own bit and requests a rebind, and executeBindings masks the
 * snapshot so each view is updated only when its inputs changed. Clicks go through two
 * IndexClickListener instances into onIndexClick, which posts an Event to the view model's events
 * LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.LoadingBindings;
import app.ui.callbacks.IndexClickListener;
import app.net.Event;
import app.goal.list.GoalListAction;
import io.re21.R;
import io.re21.ui.goal.list.GoalListViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21LoadingStateView;
import io.re21.ui.widgets.Re21Toolbar;
import io.re21.vo.Resource;

public final class GoalListBinding2 extends GoalListBindingBase implements IndexClickListener.IndexCallback {
    /**
     * Maps the ids of views that have no binding expression to array slots 4 to 6, after the bound
     * views in slots 0 to 3.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.app_bar, 4);
        VIEW_ID_MAP.put(R.id.toolbar, 5);
        VIEW_ID_MAP.put(R.id.list, 6);
    }

    // bit 0: status label, bit 1: loading, bit 2: view model, bit 3: resource, bit 4: full rebind
    public long dirtyFlags = -1L;
    public final Re21Button addButton;
    public final IndexClickListener refreshListener;
    public final IndexClickListener clickListener;

    public GoalListBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has seven slots, one for each bound view at indices 0 to 3 and one for each id
        // in VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }

    private GoalListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, (Re21Button) bindings[1], (RecyclerView) bindings[6], (Re21LoadingStateView) bindings[2]
        );
        AppBarLayout appBar = (AppBarLayout) bindings[4];
        Re21Toolbar toolbar = (Re21Toolbar) bindings[5];
        this.ensureBindingComponentIsNotNull(LoadingBindings.class);
        mAddGoalButton.setTag(null);
        this.mLoadingStateView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.addButton = (Re21Button) bindings[3];
        this.addButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 come back to onIndexClick, where 1 shows the filter menu and 2 creates a
        // goal.
        refreshListener = new IndexClickListener(this, 2);
        clickListener = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        GoalListViewModel viewModel = mViewModel;
        Resource resource = mResource;

        int n = 0;
        // Mask 26 is 16, 8 and 2 together, so the loading state is rebound on a full rebind, a
        // resource change or a loading change.
        long nn = dirtyFlags & 26;
        // Mask 21 is 16, 4 and 1 together, so the label is re-read on a full rebind, a view-model
        // change or a LiveData update.
        long nn1 = dirtyFlags & 21;
        if (nn1 != 0) {
            androidx.lifecycle.LiveData liveData = null;
            if (viewModel != null) {
                liveData = viewModel.getStatusLabel();
            }
            // Registering the LiveData as local field 0 replaces any earlier registration, so
            // after a view-model swap only the new LiveData's updates reach onFieldChange.
            this.updateLiveDataRegistration(0, liveData);
            // A missing view model, a missing LiveData or a null value all unbox to 0.
            n = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
        }
        // Only a full rebind attaches the listeners, and they read mViewModel at click time.
        // mAddGoalButton gets id 1 (filter menu) and addButton gets id 2 (create goal).
        if ((dirtyFlags & 16) != 0) {
            mAddGoalButton.setOnClickListener(clickListener);
            addButton.setOnClickListener(refreshListener);
        }
        if (nn1 != 0) {
            mAddGoalButton.setText(n);
        }
        if (nn != 0) {
            LoadingBindings loadingBindings = this.mBindingComponent.getLoadingBindings();
            loadingBindings.bindLoadingState(this.mLoadingStateView, resource, isLoading);
        }
        return;
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        // Only local field 0, the status label, is observed, so every other field index is
        // ignored.
        if (n != 0) {
            return false;
        }
        return this.onStatusLabelChange(((LiveData) o), n2);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public final boolean setVariable(int n, Object o) {
        // The numbers are binding variable ids, 25 for loading, 68 for the view model and 46 for
        // the resource.
        if (25 == n) {
            // The Boolean is unboxed here to match setLoading's primitive parameter.
            this.setLoading((Boolean) o);
        } else if (68 == n) {
            this.setViewModel((GoalListViewModel) o);
        } else if (46 == n) {
            this.setResource((Resource) o);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full-rebind marker, and each mask in executeBindings includes it.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public final void setLoading(
            final boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        this.requestRebind();
    }
    @Override
    public final void setViewModel(
            final GoalListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized ((Object) this) {
            // Bit 4 causes the status label to be re-read and its LiveData to be registered again
            // in the next pass.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        this.requestRebind();
    }
    @Override
    public final void setResource(
            final Resource resource) {
        mResource = resource;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void onIndexClick(int n) {
        GoalListViewModel viewModel2;
        // With no view model the click is dropped, and any id other than 1 or 2 is also ignored.
        if (n == 1) {
            viewModel2 = GoalListBinding2.this.mViewModel;
            if (viewModel2 != null) {
                viewModel2.getEvents().setValue(new Event<>(GoalListAction.ShowFilterMenu.INSTANCE));
            }
        } else if (n == 2) {
            viewModel2 = GoalListBinding2.this.mViewModel;
            if (viewModel2 != null) {
                viewModel2.getEvents().setValue(new Event<>(GoalListAction.CreateGoal.INSTANCE));
            }
        }
        return;
    }
    private boolean onStatusLabelChange(LiveData liveData, int n) {
        // The value 0 is the property id for the whole object, meaning the LiveData value itself
        // changed. Returning true after setting bit 1 lets data binding schedule a rebind that
        // refreshes only the label.
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
