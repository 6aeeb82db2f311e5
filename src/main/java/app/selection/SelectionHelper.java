/*
 * Rows are tracked by id, not position, in a set that subclasses fill through select. Every change
 * runs notifyChanged, which redraws the whole list so bind can set each row's activated state,
 * then hands the listeners the ids as an array. Subclasses decide only how a new id is added, such
 * as by replacing the current one.
 */
package app.selection;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps which rows of a list are selected, by item id; a bound row is shown activated while
 * selected. Listeners hear the selected ids after each change.
 */
public abstract class SelectionHelper {

    public interface Listener {
        void onSelectionChanged(long[] selection);
    }

    public final RecyclerView recyclerView;
    public final List<Listener> listeners = new ArrayList<>();
    /**
     * Insertion order is kept, so getSelection lists ids in the order they were picked: selecting
     * 3 then 5 in multi mode gives [3, 5].
     */
    public final Set<Long> selectedIds = new LinkedHashSet<>();

    public SelectionHelper(RecyclerView recyclerView, Listener listener) {
        this.recyclerView = recyclerView;
        listeners.add(listener);
    }

    /** Adds the id to the selection as the subclass allows. */
    protected abstract void select(long id);

    public final void toggle(long id) {
        if (selectedIds.contains(id)) {
            // Unselecting works the same in every subclass; in single mode, toggling the selected
            // row leaves nothing selected.
            selectedIds.remove(id);
        } else {
            select(id);
        }
        notifyChanged();
    }

    /** Redraws the rows and tells the listeners the selected ids. */
    private void notifyChanged() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        long[] selection = getSelection();
        // The list is copied so a listener may add or remove listeners during the callback without
        // a ConcurrentModificationException.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onSelectionChanged(selection);
        }
    }

    /** Selects or unselects the id, as a restored choice does. */
    public final void setSelected(boolean selected, long id) {
        if (selected) {
            select(id);
        } else {
            selectedIds.remove(id);
        }
        notifyChanged();
    }

    public final void clearSelection() {
        selectedIds.clear();
        notifyChanged();
    }

    public final void bind(ViewDataBinding binding, long id) {
        binding.getRoot().setActivated(selectedIds.contains(id));
    }

    public final long[] getSelection() {
        long[] ids = new long[selectedIds.size()];
        int i = 0;
        for (long id : selectedIds) {
            ids[i++] = id;
        }
        return ids;
    }
}
