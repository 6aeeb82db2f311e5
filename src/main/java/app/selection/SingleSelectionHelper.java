/*
 * select clears the set before adding, so selecting 3 then 5 leaves only 5, and selecting 5 again
 * still leaves 5.
 */
package app.selection;

import androidx.recyclerview.widget.RecyclerView;

/** At most one selected row: selecting a row drops the previous one. */
public final class SingleSelectionHelper extends SelectionHelper {

    public SingleSelectionHelper(RecyclerView recyclerView, Listener listener) {
        super(recyclerView, listener);
    }

    @Override
    protected void select(long id) {
        selectedIds.clear();
        selectedIds.add(id);
    }
}
