/*
 * Binds a tutorial list screen made of a root coordinator layout, a toolbar and a recycler view,
 * with no bound values. The constructor maps three slots. invalidateAll then sets bit 2, so
 * hasPendingBindings reports true until the next executeBindings pass clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.R;
import io.re21.ui.support.tutorial.list.TutorialListViewModel;
import io.re21.ui.widgets.Re21Toolbar;

public final class TutorialListBinding extends RecyclerListBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        // The toolbar and list are found by id at slots 1 and 2; slot 0 is the root.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(R.id.list, 2);
    }

    public TutorialListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private TutorialListBinding(DataBindingComponent bindingComponent, View root, Object[] outBindings) {
        super(bindingComponent, root
                , (RecyclerView) outBindings[2]
        );
        this.dirtyFlags = -1L;
        Re21Toolbar toolbar = ((Re21Toolbar) (outBindings[1]));
        ((CoordinatorLayout) outBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view depends on any bit, so a pass only resets the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 68 is accepted; any other id returns false, which tells the caller that this layout
        // has no such variable.
        if (68 == variableId) {
            TutorialListViewModel viewModel = (TutorialListViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onInvalidate() {}
}
