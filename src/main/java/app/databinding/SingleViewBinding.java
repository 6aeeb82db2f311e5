package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import io.re21.R;

/**
 * Binding for a layout with a single divider view. It has no variables or observed values, so U()
 * only clears the dirty bits.
 */
public final class SingleViewBinding extends DividerBinding {
    public long dirtyFlags = -1L;

    public SingleViewBinding(d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.d0(bindingComponent, root, 1, null, null));
    }

    private SingleViewBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[0]);
        divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 so the binding counts as having pending work until the first pass runs.
        b0();
    }

    @Override
    public void U() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean Z() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void b0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        g0();
    }

    @Override
    public boolean e0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean k0(int variableId, Object variable) {
        return true;
    }
}
