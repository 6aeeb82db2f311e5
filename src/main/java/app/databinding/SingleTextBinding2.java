/*
 * Wraps a layout with one text view and no bound variables, where executeBindings only clears the
 * pending flag and setVariable reports every id as handled.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.R;
import io.re21.ui.widgets.Re21TextView;

public final class SingleTextBinding2
extends TextViewBindingBase {

    public long dirtyFlags = -1L;

    public SingleTextBinding2(DataBindingComponent bindingComponent, View root) {
        super(
                bindingComponent, root, (Re21TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mTitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expression is bound, so the pass does nothing beyond resetting the flag.
            this.dirtyFlags = 0;
        }
        return;
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized ((Object) this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public final boolean setVariable(int n, Object o) {
        // Every id is reported as handled, and the value is dropped.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 marks a pending rebind until executeBindings clears it.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

}
