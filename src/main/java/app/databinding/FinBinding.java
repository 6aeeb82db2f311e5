/*
 * Wires the five menu rows of the financial screen to actions on FinViewModel. Each row gets an
 * IndexClickListener built with this binding and the row's index; a click arrives at onIndexClick,
 * which picks a FinAction by index and posts it, wrapped in a new Event, to the view model's
 * actions. executeBindings attaches the listeners only on a full invalidation (bit 2). Setting the
 * view model just sets bit 1, because a click reads the current viewModel field when it happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.fin.FinAction;
import app.net.Event;
import app.ui.callbacks.IndexClickListener;
import io.re21.R;
import io.re21.ui.fin.FinViewModel;

public final class FinBinding extends AbstractFinBinding implements IndexClickListener.IndexCallback {
    /**
     * Only app_bar and toolbar need explicit slots, 6 and 7; the root and the five rows take slots
     * 0 to 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout menuRow1;
    public final LinearLayout menuRow2;
    public final LinearLayout menuRow3;
    public final LinearLayout menuRow4;
    public final LinearLayout menuRow5;
    public final IndexClickListener rowListener1;
    public final IndexClickListener rowListener2;
    public final IndexClickListener rowListener3;
    public final IndexClickListener rowListener4;
    public final IndexClickListener rowListener5;

    static {
        viewIds.put(R.id.app_bar, 6);
        viewIds.put(R.id.toolbar, 7);
    }

    @SuppressWarnings("unchecked")
    public FinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Eight slots: root, five rows, app bar and toolbar.
        Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        menuRow1 = (LinearLayout) objArr[1];
        menuRow1.setTag(null);
        menuRow2 = (LinearLayout) objArr[2];
        menuRow2.setTag(null);
        menuRow3 = (LinearLayout) objArr[3];
        menuRow3.setTag(null);
        menuRow4 = (LinearLayout) objArr[4];
        menuRow4.setTag(null);
        menuRow5 = (LinearLayout) objArr[5];
        menuRow5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener is created once with its row index, which is what onIndexClick switches
        // on; creation order does not matter.
        rowListener4 = new IndexClickListener(this, 4);
        rowListener5 = new IndexClickListener(this, 5);
        rowListener2 = new IndexClickListener(this, 2);
        rowListener3 = new IndexClickListener(this, 3);
        rowListener1 = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onIndexClick(int index) {
        // Index to action: 1 opens financial services, 2 posts the chat-disabled action, 3 to 5
        // post the three coming-soon actions; any other index returns without posting. Example: a
        // click on menuRow3 arrives with 3 and posts ComingSoonOne.
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return;
                        }
                        FinViewModel viewModel = this.viewModel;
                        // With a null view model nothing is posted, so a click before setViewModel
                        // is ignored.
                        if ((viewModel == null ? 0 : 1) != 0) {
                            // A new Event wraps each click, so posting the same action singleton
                            // twice still gives two distinct values.
                            viewModel.actions.setValue(new Event<>(FinAction.ComingSoonThree.instance));
                        }
                    } else {
                        FinViewModel viewModel = this.viewModel;
                        if ((viewModel == null ? 0 : 1) != 0) {
                            viewModel.actions.setValue(new Event<>(FinAction.ComingSoonTwo.instance));
                        }
                    }
                } else {
                    FinViewModel viewModel = this.viewModel;
                    if ((viewModel == null ? 0 : 1) != 0) {
                        viewModel.actions.setValue(new Event<>(FinAction.ComingSoonOne.instance));
                    }
                }
            } else {
                FinViewModel viewModel = this.viewModel;
                if ((viewModel == null ? 0 : 1) != 0) {
                    viewModel.actions.setValue(new Event<>(FinAction.ChatDisabledAction.instance));
                }
            }
        } else {
            FinViewModel viewModel = this.viewModel;
            if ((viewModel == null ? 0 : 1) != 0) {
                viewModel.actions.setValue(new Event<>(FinAction.OpenFinancialServicesAction.instance));
            }
        }
    }

    @Override
    @SuppressWarnings({"boxing", "MagicConstant"})
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll, so listeners are attached on the first pass and
        // after a full invalidation, never because of a view model change.
        if ((2L & dirtyFlags) != 0) {
            menuRow1.setOnClickListener(rowListener1);
            menuRow2.setOnClickListener(rowListener2);
            menuRow3.setOnClickListener(rowListener3);
            menuRow4.setOnClickListener(rowListener4);
            menuRow5.setOnClickListener(rowListener5);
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
            // With bit 1 alone from setViewModel, executeBindings clears the flags without
            // touching any view.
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
        // Id 68 is the view model; any other id returns false.
        if (68 == variableId) {
            setViewModel((FinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(FinViewModel viewModel) {

        // Clicks read this field at click time, so the new view model takes effect without
        // rebinding the listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

}
