package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables: it only tags the root and clears its pending bit.
 */
public final class FrameBinding extends PlainViewBinding {

    public long mDirtyFlags = -1L;

    public FrameBinding(androidx.databinding.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.d0(bindingComponent, root, 1, null, null));
    }

    private FrameBinding(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(io.re21.R.id.dataBinding, this);
        b0();
    }

    @Override
    public final boolean Z() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void b0() {
        synchronized (this) {
            // A single pending bit is enough, because no variable can mark anything else.
            mDirtyFlags = 0x1L;
        }
        g0();
    }

    @Override
    public final boolean k0(int VarId, Object variable) {
        // Reports every variable id as handled although nothing is stored.
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean e0(int VN, int VR, Object IR) {
        return false;
    }

    /**
     * Only clears the pending flag; no view is ever written.
     */
    @Override
    public final void U() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
