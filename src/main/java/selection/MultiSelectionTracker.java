/*
 * Lets rows be added to the selection without dropping others; the base class redraws the list and
 * reports each change.
 */
package selection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Any number of selected rows.
 */
public final class MultiSelectionTracker extends SelectionTracker {

    public MultiSelectionTracker(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        super(recyclerView, adapter);
    }

    @Override
    protected void select(long id) {
        selectedIds.add(id);
    }
}
