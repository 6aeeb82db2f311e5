/*
 * Binds the notification list screen, where only the loading-state view is driven by data:
 * setResource stores the resource and sets bit 2, invalidateAll sets bit 4, and executeBindings
 * passes the resource to LoadingBindings when either bit is set. The recycler view is handed to
 * the superclass unbound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingBindings;

import io.re21.R;
import io.re21.ui.notifications.NotificationListViewModel;
import io.re21.ui.widgets.Re21LoadingStateView;
import io.re21.vo.Resource;

public final class NotificationListBinding extends ResourceRecyclerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Toolbar and list are found by id into slots 2 and 3; the loading view is slot 1 and the
        // root slot 0.
        NotificationListBinding.VIEW_IDS.put(R.id.toolbar, 2);
        NotificationListBinding.VIEW_IDS.put(R.id.list, 3);
    }

    public long dirtyFlags = -1L;

    public NotificationListBinding( final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, NotificationListBinding.VIEW_IDS ));
    }

    // Binds the views once from the mapped array
    private NotificationListBinding( final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, ( RecyclerView) bindings[3], (
                Re21LoadingStateView) bindings[1]);

        // Throws if the layout was inflated without a binding component.
        this.ensureBindingComponentIsNotNull(LoadingBindings.class);

        this.loadingView.setTag(null);

        ( (CoordinatorLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        final Resource resource;

        // Flags are read and reset together under the lock, so a setResource racing with this pass
        // leaves its bit set for the next pass.
        synchronized ( this ) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        resource = this.resource;

        if ((0x6L & dirtyFlags) != 0L) {
            final Re21LoadingStateView loadingView = this.loadingView;
            // The resource may be null here, as on the first pass after invalidateAll; the third
            // argument is always Boolean.FALSE for this layout.
            LoadingBindings.bindLoadingState(loadingView, resource, Boolean.FALSE);
        }

    }

    @Override
    public final  boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public  final  void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;

        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int id, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean  handled;

        handled = true;
        // Id 68, the view model, is accepted and reported as handled but not stored; id 46 is the
        // resource.
        if (68 == variableId) {
            final NotificationListViewModel viewModel = (NotificationListViewModel)variable;
        }

        else if (46 == variableId) {
            this.setResource((Resource)variable);
        }

        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setResource( final Resource resource) {
        this.resource = resource;

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(46);
        this.requestRebind();
    }

    /**
     * Refreshing does nothing in this binding.
     */
    @Override
    public final void onRefresh() {
    }

}
