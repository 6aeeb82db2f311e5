/*
 * Base binding for a transaction category group view with one group variable, set through the
 * abstract setter; it reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.features.tracker.domain.entities.TransactionCategoryGroup;

public abstract class TransactionCategoryGroupBinding extends ViewDataBinding {
    public TransactionCategoryGroup group;

    /**
     * Takes the root before the binding component, the reverse of the superclass order.
     */
    public TransactionCategoryGroupBinding(View root, Object bindingComponent
        ) {
        super(bindingComponent, root, 0);
    }

    public abstract void setGroup(TransactionCategoryGroup group);

    public static final int NONE = 0;
}
