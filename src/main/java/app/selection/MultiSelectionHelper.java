/*
 * Adds each selected id without dropping the others; selecting an id already present changes
 * nothing, since the set holds no duplicates.
 */
package app.selection;

import androidx.recyclerview.widget.RecyclerView;

/** Any number of selected rows. */
public final class MultiSelectionHelper extends SelectionHelper {

    public MultiSelectionHelper(RecyclerView recyclerView, Listener listener) {
        super(recyclerView, listener);
    }

    @Override
    protected void select(long id) {
        selectedIds.add(id);
    }
}
