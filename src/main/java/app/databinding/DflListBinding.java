/*
 * Binds a list screen that embeds two included layouts, a user card and a loading-state view. It
 * forwards three variables to them: the user to the card, and the retry callback and the resource
 * to the loading view. Setters raise dirty bits. executeBindings pushes only the changed values
 * into the included bindings and then runs their bindings in the same pass. Invalidation, pending
 * checks and the lifecycle owner are passed down to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.ActionCallback;
import io.re21.R;
import io.re21.ui.dfl.list.DflListViewModel;
import io.re21.ui.widgets.Re21Toolbar;
import io.re21.vo.MiddlewareUser;
import io.re21.vo.Resource;

public final class DflListBinding extends UserListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots. The include spec places the two included layouts inside slot 1, the
        // LinearLayout, and stores their bindings in slots 2 and 3. The toolbar and the list are
        // found by id into slots 4 and 5, and slot 0 is the CoordinatorLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"epoxy_layout_dfl_user_card", "loading_state"}, new int[] {2, 3}, new int[] {R.layout.epoxy_layout_dfl_user_card, R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    /**
     * Dirty bits: 1 retry callback, 2 user, 8 resource, 16 invalidateAll.
     */
    public long mDirtyFlags;

    public final app.databinding.MiddlewareUserBinding2 userCardBinding;

    public final app.databinding.ProgressButtonBinding loadingBinding;

    public DflListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DflListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[5]);
        // the toolbar has no binding field but is still checked for its type
        Re21Toolbar toolbar = (Re21Toolbar) bindings[4];
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.userCardBinding = (MiddlewareUserBinding2) bindings[2];
        if (this.userCardBinding != null) {
            // Registering the included binding as contained routes its rebind requests through
            // this binding.
            setContainedBinding(this.userCardBinding);
        }
        this.loadingBinding = (ProgressButtonBinding) bindings[3];
        if (this.loadingBinding != null) {
            setContainedBinding(this.loadingBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either included binding still has unbound changes, not
        // only when its own flags are set.
        if (userCardBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 marks a full rebind. Because 16 falls in masks 17, 24 and 18, the next
            // executeBindings pushes all three values to the included bindings.
            mDirtyFlags = 16;
        }
        // The included bindings are invalidated too, so their own views redraw fully and not only
        // from the forwarded values.
        userCardBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down ties LiveData observation in the included layouts to the same
        // lifecycle as this screen.
        userCardBinding.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 49, 65 and 46 go through the typed setters, so the dirty bits and notifications
        // match a direct setter call.
        if (49 == variableId) {
            setRetryCallback((ActionCallback) variable);
        }
        else if (65 == variableId) {
            setUser((MiddlewareUser) variable);
        }
        else if (68 == variableId) {
            DflListViewModel viewModel = (DflListViewModel) variable;
        }
        else if (46 == variableId) {
            setResource((io.re21.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setResource(io.re21.vo.Resource Resource) {
        this.resource = Resource;
        synchronized(this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setRetryCallback(ActionCallback RetryCallback) {
        this.retryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setUser(MiddlewareUser User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionCallback retryCallback = this.retryCallback;
        MiddlewareUser user = this.user;
        io.re21.vo.Resource resource = this.resource;
        // Mask 17 is retry callback (1) or full rebind (16), mask 24 is resource (8) or 16, and
        // mask 18 is user (2) or 16. Example: setResource alone leaves flags 8, so only
        // loadingBinding.setResource runs.
        long retryCallbackFlags = dirtyFlags & 17;
        long resourceFlags = dirtyFlags & 24;
        if ((dirtyFlags & 18) != 0) {

            this.userCardBinding.setUser(user);
        }
        if (retryCallbackFlags != 0) {

            this.loadingBinding.setPresenter(retryCallback);
        }
        if (resourceFlags != 0) {

            this.loadingBinding.setResource(resource);
        }
        // Running the included bindings last lets the values just set on them show in this same
        // pass instead of waiting for their own rebind.
        executeBindingsOn(this.userCardBinding);
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final void notifyChanged() {}
}
