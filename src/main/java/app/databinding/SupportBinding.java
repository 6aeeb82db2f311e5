/*
 * Binds the support screen layout and hands its RecyclerView to AbstractRecyclerBinding. No view
 * takes a binding expression, so executeBindings only clears the dirty flags, refresh is empty and
 * the only accepted variable id is 68.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.R;
import io.re21.ui.support.SupportViewModel;

public final class SupportBinding extends AbstractRecyclerBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Toolbar and list sit at slots 1 and 2 of the three slots mapBindings fills, after the
        // root at 0.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.list, 2);
    }

    @SuppressWarnings("unchecked")
    public SupportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Views are mapped once and then handed to the superclass.
    private SupportBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root,
                (RecyclerView) objArr[2]);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        // Storing the binding on the root lets DataBindingUtil find this instance from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void refresh() {
    }

    @Override
    @SuppressWarnings({"boxing", "MagicConstant"})
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // Any nonzero value makes hasPendingBindings true until the next pass clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int idx, Object obj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (68 == variableId) {
            SupportViewModel viewModel = (SupportViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
