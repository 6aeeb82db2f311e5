/*
 * Binds the saving-goal history list screen: a goal's name and icon go to a title and image view,
 * and a Resource drives a loading-state view through LoadingBindings. Setters store the value on
 * fields held by AbstractGoalResourceBinding, set a bit in dirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the object's lock and updates only the
 * views those bits cover. Bit 1 is the goal, bit 4 the resource and bit 8 a full invalidation,
 * which the constructor sets so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.re21.R;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.ui.goal.saving.history.list.CysaTorListViewModel;
import io.re21.ui.widgets.Re21ImageView;
import io.re21.ui.widgets.Re21LoadingStateView;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;
import io.re21.vo.goal.SavingGoal;

public final class CysaTorBinding extends AbstractGoalResourceBinding {
    /**
     * Maps views that carry no binding expression to their slot in the array that mapBindings
     * fills, so app_bar, toolbar and list land at slots 4, 5 and 6, after the root and bound views
     * in slots 0 to 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Pending-change bits, read and cleared by executeBindings; every access is inside
     * synchronized(this) because setters and executeBindings both touch it.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.app_bar, 4);
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.list, 6);
    }

    @SuppressWarnings("unchecked")
    public CysaTorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns seven view slots; the private
        // constructor receives the array so the super call can cast views out of it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Views are mapped once and then handed to the superclass.
    private CysaTorBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots 2, 1, 6 and 3 become the title, image, list and loading views; a wrong index here
        // would cast the wrong view and throw ClassCastException.
        super(bindingComponent, root,
                (Re21TextView) objArr[2],
                (Re21ImageView) objArr[1],
                (RecyclerView) objArr[6],
                (Re21LoadingStateView) objArr[3]);
        // Throws here, instead of at the first bind, when no binding component is given, since
        // executeBindings reads LoadingBindings from it.
        ensureBindingComponentIsNotNull(LoadingBindings.class);
        // Clearing the tags removes the markers mapBindings used to find these views.
        titleView.setTag(null);
        imageView.setTag(null);
        loadingView.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        // Storing the binding on the root lets DataBindingUtil find this instance from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 8, which both masks in executeBindings include, so the first pass fills every
        // view.
        invalidateAll();
    }

    /**
     * DataBindingUtil.inflate returns the binding registered for saving_history_list_fragment;
     * attachToRoot decides whether the view is added to root.
     */
    public static CysaTorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.saving_history_list_fragment, root, attachToRoot);
    }

    public CysaTorListViewModel viewModel;

    public final CysaTorListViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(CysaTorListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void refresh() {
    }

    @Override
    @SuppressWarnings({"boxing", "MagicConstant"})
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset the bits under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fallbacks when the goal or its icon is null: the title is set to null and the image
        // resource to 0.
        String name = null;
        Re21Icon icon = null;
        SavingGoal bindingGoal = this.goal;
        int imageRes = 0;
        Resource bindingResource = this.resource;
        // Mask 9 is bit 1 (goal) plus bit 8 (invalidate all). Example: after only setGoal the
        // flags are 1 and 1 & 9 = 1, so title and image are rebound; after only setResource the
        // flags are 4 and 4 & 9 = 0, so they are left alone.
        if ((dirtyFlags & 9L) != 0) {
            if (bindingGoal != null) {
                icon = bindingGoal.getGoalIcon();
                name = bindingGoal.getGoalName();
            }
            if (icon != null) {
                imageRes = icon.getResourceId();
            }
        }
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(titleView, name);
            imageView.setImageResource(imageRes);
        }
        // Mask 0xC is bit 4 (resource) plus bit 8, so a resource change or a full invalidation
        // rebinds the loading view; false is passed as the third argument of bindLoadingState.
        if ((dirtyFlags & 0xCL) != 0) {
            LoadingBindings bindingAdapter = mBindingComponent.getLoadingBindings();
            Re21LoadingStateView loadingStateView = loadingView;
            bindingAdapter.bindLoadingState(loadingStateView, bindingResource, Boolean.FALSE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 8 alone already selects every block in
            // executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int idx, Object obj, int index) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 19, 68 and 46 are accepted; any other id returns false so the caller knows this
        // binding takes no such variable.
        boolean variableSet = true;
        if (19 == variableId) {
            setGoal((SavingGoal) variable);
        } else if (68 == variableId) {
            CysaTorListViewModel viewModel = (CysaTorListViewModel) variable;
        } else if (46 == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setGoal(SavingGoal goal) {

        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new goal; notifyPropertyChanged(19) tells registered callbacks first.
        this.goal = goal;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setResource(Resource resource) {

        // Same order as setGoal, with bit 4 and property id 46 for the resource.
        this.resource = resource;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

}
