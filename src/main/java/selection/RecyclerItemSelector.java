/*
 * Keeps the selected row ids in a set and reports every change the same way: setSelected and clear
 * both end in changed, which redraws the list and hands each listener the ids as an array.
 */
package selection;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Single selection over a recycler view: selecting a row drops the previous one; a bound row is
 * shown activated while selected. Listeners hear each change.
 */
public final class RecyclerItemSelector implements ItemSelector {
    public final RecyclerView recyclerView;
    public final List<ItemSelector.Listener> listeners = new ArrayList<>();
    public final Set<Long> selectedIds = new LinkedHashSet<>();

    public RecyclerItemSelector(RecyclerView recyclerView, ItemSelector.Listener listener) {
        this.recyclerView = recyclerView;
        listeners.add(listener);
    }

    @Override
    public void clear() {
        selectedIds.clear();
        changed();
    }

    @Override
    public void setSelected(boolean selected, long id) {
        if (selected) {
            // Clearing first keeps the set at one id at most; selecting the id that is already
            // selected leaves it selected and still notifies.
            selectedIds.clear();
            selectedIds.add(id);
        } else {
            selectedIds.remove(id);
        }
        changed();
    }

    @Override
    public void bind(ViewDataBinding binding, long id) {
        binding.getRoot().setActivated(selectedIds.contains(id));
    }

    private void changed() {
        // The adapter is read at each change; when none is set, only the redraw is skipped.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        long[] ids = new long[selectedIds.size()];
        int i = 0;
        for (long id : selectedIds) {
            ids[i++] = id;
        }
        // Iterating a copy lets a listener add or remove listeners during its callback.
        for (ItemSelector.Listener listener : new ArrayList<>(listeners)) {
            listener.onSelectionChanged(ids);
        }
    }
}
