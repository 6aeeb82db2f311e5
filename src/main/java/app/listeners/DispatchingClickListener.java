/*
 * One click listener class for several views: index picks the handler, and binding and owner are
 * cast to that handler's types when clicked.
 */
package app.listeners;

import android.view.View;

import app.databinding.AbstractTransactionCategoryBinding;
import app.selection.SelectionHelper;
import categorylist.TransactionCategoryAdapter;

/** Runs the click handler chosen by index on the captured binding and owner. */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int index;
    public final Object binding;
    public final Object owner;

    public DispatchingClickListener(int index, Object binding, Object owner) {
        this.index = index;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 7: {
                // A category row toggles its category in the adapter's selection, once the adapter
                // is attached and has a tracker.
                AbstractTransactionCategoryBinding categoryBinding = (AbstractTransactionCategoryBinding) binding;
                // Read at click time, so a tracker set after the listener was made is still used.
                SelectionHelper tracker = ((TransactionCategoryAdapter) owner).selectionTracker;
                if (tracker != null && categoryBinding.category != null) {
                    tracker.toggle(categoryBinding.category.getId());
                }
                return;
            }
            default:
                // An index without a case throws when the view is clicked, not when the listener
                // is made.
                throw new IllegalArgumentException("Unknown click index " + index);
        }
    }
}
