/*
 * Binds a layout whose root is a CoordinatorLayout holding an app bar, a toolbar and an
 * EpoxyRecyclerView list. The constructor gathers those views with mapBindings, hands the list to
 * the superclass, tags the view with this binding and marks it dirty. invalidateAll sets the dirty
 * flags and requests a rebind, and executeBindings clears them, which is what hasPendingBindings
 * reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.re21.R;
import io.re21.ui.dfl.DflViewModel;

public final class DflBinding extends EpoxyListBinding {

    /**
     * Slot 0 of the mapped array is the root, so the three ids fill slots 1 to 3 and the array
     * size passed to mapBindings is 4.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.app_bar, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.list, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;

    public DflBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4,
                null, viewIdToIndex));
    }

    private DflBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (EpoxyRecyclerView) bindings[3]);
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void loadItems() {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // binding variable id of the view model
        if (68 == variableId) {
            DflViewModel viewModel = (DflViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
