/*
 * Kotlin one-argument callback that routes category list actions to the fragment it holds: a
 * confirm action makes the fragment return its categories, and other actions are ignored; the
 * result is always Unit.
 */
package categorylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransactionCategoryActionHandler extends Lambda implements Function1 {
    public final CategoryListFragment fragment;

    public TransactionCategoryActionHandler(CategoryListFragment categoryListFragment) {
        super(1);
        this.fragment = categoryListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casting here makes a non-action argument fail with ClassCastException.
        return invoke((TransactionCategoryAction) obj);
    }

    public final Unit invoke(TransactionCategoryAction transactionCategoryAction) {
        if (transactionCategoryAction instanceof TransactionCategoryAction.OnConfirmAction) {
            CategoryListFragment.returnCategories(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
