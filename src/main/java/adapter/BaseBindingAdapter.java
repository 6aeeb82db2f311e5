/*
 * RecyclerView adapter base that keeps its own copy of the items and leaves row creation and
 * binding to subclasses through BindingViewHolder.
 */
package adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a plain list of items, each row bound through data binding; a new list replaces
 * the old one and redraws all rows.
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<B>> {

    public final List<T> items = new ArrayList<>();

    public BaseBindingAdapter() {
        // Rows are keyed by getItemId, so a holder reports its item's id.
        setHasStableIds(true);
    }

    /**
     * Copies the list, so later changes to the caller's list don't show here; null empties the
     * adapter.
     */
    public void submitList(List<? extends T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
