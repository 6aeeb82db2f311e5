/*
 * Shows or hides a FrameLayout from a boolean. setSelected stores the value and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings passes the value to ViewBindings.setVisible from
 * the binding component when either bit is set. The FrameLayout is the root and the only mapped
 * slot.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import io.re21.R;

public final class VisibilityBinding extends AbstractToggleBinding {
    public final FrameLayout frameLayout;
    public long mDirtyFlags;

    public VisibilityBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private VisibilityBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(view, dataBindingComponent);
        this.mDirtyFlags = -1;
        // Fails during construction without a DataBindingComponent, since executeBindings needs
        // its ViewBindings.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.frameLayout = (FrameLayout) mapBindings[0];
        this.frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean mSelected = this.mSelected;
        // Example: setSelected(false) gives j=1, so setVisible receives Boolean.FALSE; the first
        // pass, with j=2, applies whatever mSelected holds then.
        if ((j & 3) != 0) {
            ViewBindings viewBindings = mBindingComponent.getViewBindings();
            viewBindings.setVisible(this.frameLayout, Boolean.valueOf(mSelected));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        if (51 != i) {
            z = false;
        } else {
            // The value is unboxed, so it must be a non-null Boolean; 51 is the id that
            // setSelected notifies.
            setSelected((Boolean) obj);
            z = true;
        }
        return z;
    }

    @Override
    public final void setSelected(boolean z) {
        this.mSelected = z;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }
}
