/*
 * Binds a layout whose only mapped view is its FrameLayout root and which has no variables, so the
 * dirty flags only record that a pass is pending and executeBindings merely clears them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class FrameBinding extends PlainViewBinding {

    public long mDirtyFlags = -1L;

    public FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One binding slot and no id map, so slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for a full rebind; hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int VarId, Object variable) {
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(int VN, Object IR, int VR) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
