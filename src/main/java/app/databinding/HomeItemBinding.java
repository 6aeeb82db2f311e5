/*
 * Binds a card layout whose single action button forwards clicks to a controller. setVariable
 * stores the controller, and executeBindings attaches one IndexClickListener to the button on a
 * full rebind. onIndexClick reads the controller at click time, so the listener never needs
 * reattaching when the controller changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.ui.callbacks.IndexClickListener;
import io.re21.R;
import io.re21.ui.home.HomeEpoxyController;
import io.re21.ui.widgets.Re21Button;

public final class HomeItemBinding extends HomeEpoxyBinding implements app.ui.callbacks.IndexClickListener.IndexCallback {
    /**
     * Bit 0x1 is the controller, 0x2 the full rebind set by invalidateAll().
     */
    public long dirtyFlags = -1L;
    /**
     * Maps the icon view's id to slot 2 of the bindings array that mapBindings fills; the card and
     * the action button sit in slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 2);
    }

    public final Re21Button actionButton;
    public final IndexClickListener clickCallback;

    public HomeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    private HomeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.actionButton = (Re21Button) bindings[1];
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source index 1 comes back to onIndexClick, which ignores it because this layout has one
        // clickable view.
        this.clickCallback = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a variable set during binding raises
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IndexClickListener callback = this.clickCallback;

        // Only a full rebind (0x2) attaches the listener. A controller change (0x1) needs no view
        // work because the click path reads the field directly.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or LiveData are registered, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 36 is the controller; any other id is reported as not handled.
        if (36 == variableId) {
            this.controller = (HomeEpoxyController.ClickListener) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(36);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onIndexClick(int sourceIndex) {
        HomeEpoxyController.ClickListener controller = this.controller;

        boolean controllerJavaLangObjectNull = false;


        // A click before a controller is set is dropped silently.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {

            controller.onClick();
        }
    }

}
