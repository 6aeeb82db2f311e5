package selection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * At most one selected row: selecting a row drops the one selected before.
 */
public final class SingleSelectionTracker extends SelectionTracker {

    public SingleSelectionTracker(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        super(recyclerView, adapter);
    }

    @Override
    protected void select(long id) {
        selectedIds.clear();
        selectedIds.add(id);
    }
}
