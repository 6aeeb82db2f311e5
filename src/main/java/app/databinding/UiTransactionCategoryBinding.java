/*
 * Abstract binding for a view showing one transaction category, with no view fields and nothing
 * observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.features.tracker.presentation.model.UiTransactionCategory;

public abstract class UiTransactionCategoryBinding extends ViewDataBinding {

    public UiTransactionCategory category;

    public UiTransactionCategoryBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
