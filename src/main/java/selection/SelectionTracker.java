/*
 * Subclasses fill in select; setSelected, toggleItem and clearSelection all update selectedIds,
 * then notifyChanged redraws through the adapter given at construction and passes the listeners
 * the ids in selection order.
 */
package selection;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the selected row ids of a recycler view; each change redraws the rows and is reported to
 * the listeners. Subclasses decide what selecting one more row does to the others.
 */
public abstract class SelectionTracker {

    public interface Listener {
        void onSelectionChanged(long[] selectedIdList);
    }

    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter<?> adapter;
    public final List<Listener> listeners = new ArrayList<>();
    public final Set<Long> selectedIds = new LinkedHashSet<>();

    public SelectionTracker(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    public boolean isSelected(long id) {
        return selectedIds.contains(id);
    }

    /**
     * Toggling an unselected id goes through select, so in a single-selection subclass it also
     * drops the row selected before.
     */
    public void toggleItem(long id) {
        setSelected(!isSelected(id), id);
    }

    public void setSelected(boolean selected, long id) {
        if (selected) {
            select(id);
        } else {
            // Removing an id that is not selected changes nothing but still notifies.
            selectedIds.remove(id);
        }
        notifyChanged();
    }

    public void clearSelection() {
        selectedIds.clear();
        notifyChanged();
    }

    protected abstract void select(long id);

    protected void notifyChanged() {
        adapter.notifyDataSetChanged();
        long[] ids = new long[selectedIds.size()];
        int i = 0;
        for (long id : selectedIds) {
            ids[i++] = id;
        }
        // All listeners get the same array, and the loop runs over a copy of the listener list so
        // that callbacks may change it.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onSelectionChanged(ids);
        }
    }
}
