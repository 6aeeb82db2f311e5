/*
 * Binds the home screen layout, passing the Epoxy list, the points text view and the toolbar title
 * to AbstractEpoxyScreenBinding. No view here takes a binding expression: executeBindings only
 * clears the dirty flags and invalidateItems is empty, so nothing in this class writes to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.re21.R;
import io.re21.ui.home.HomeViewModel;
import io.re21.ui.widgets.Re21TextView;

public final class HomeBinding extends AbstractEpoxyScreenBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Every non-root view is listed, giving slots 1 to 5; mapBindings fills six slots with the
        // root at 0.
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.toolbar_title, 3);
        viewIds.put(R.id.point_text_view, 4);
        viewIds.put(R.id.list, 5);
    }

    @SuppressWarnings("unchecked")
    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Views are mapped once and then handed to the superclass.
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots 5, 4 and 3 are the list, the point text view and the toolbar title.
        super(bindingComponent, root,
                (EpoxyRecyclerView) objArr[5],
                (Re21TextView) objArr[4],
                (Re21TextView) objArr[3]);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    @SuppressWarnings({"boxing", "MagicConstant"})
    public final void executeBindings() {
        // Clearing the flags is all a pass does, which makes hasPendingBindings return false
        // afterwards.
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
            // Any nonzero value makes hasPendingBindings true until the next pass.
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
            HomeViewModel viewModel = (HomeViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void invalidateItems() {
    }

}
