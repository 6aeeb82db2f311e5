/*
 * Binds a layout whose only view is a Space and which has no variables. The dirty-bit cycle is
 * kept but carries no work: executeBindings just clears the flags, and onFieldChange never asks
 * for a rebind. setVariable returns true for any id without storing anything.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;

public final class SpaceBinding extends PlainViewBinding {

    public long dirtyFlags = -1L;

    public SpaceBinding(DataBindingComponent bindingComponent, View root) {
        // One slot for the Space root, with no included layouts and no mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);

        ((Space) bindings[0]).setTag(null);

        root.setTag(io.re21.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags, and hasPendingBindings then
        // returns false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so callers see each variable as accepted even though it is
        // discarded.
        return true;
    }
}
