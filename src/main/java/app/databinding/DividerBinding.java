/*
 * Holds a layout's single divider view; it has no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {
    public final View divider;

    public DividerBinding(Object bindingComponent, View root
        ,View divider) {
        super(bindingComponent, root, 0);
        this.divider = divider;
    }
}
