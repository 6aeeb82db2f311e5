/*
 * Wraps a layout whose root is the text view itself: mapBindings is asked for one slot with no id
 * map, so slot 0, the root, becomes mTitleView in the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.re21.R;
import io.re21.ui.widgets.Re21TextView;

/**
 * This layout binds no variables, so the only dirty state is the initial flag set in invalidateAll().
 */
public final class TextViewBinding extends TextViewBindingBase {
    public long dirtyFlags;

    public TextViewBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, (Re21TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // Overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        this.mTitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to apply, clearing the flag keeps hasPendingBindings false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports any id as handled without storing it.
        return true;
    }
}
