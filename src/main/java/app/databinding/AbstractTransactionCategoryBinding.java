/*
 * Base for a binding that carries a UiTransactionCategory and no views of its own. Subclasses
 * store the category through setCategory and bind it themselves.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.features.tracker.presentation.model.UiTransactionCategory;

public abstract class AbstractTransactionCategoryBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public AbstractTransactionCategoryBinding(Object _bindingComponent, View _root
            ) {
        super(_bindingComponent, _root, 0);
    }
    public UiTransactionCategory category;
    public abstract void setCategory(UiTransactionCategory UiTransactionCategory);
}
