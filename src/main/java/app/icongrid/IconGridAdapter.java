/*
 * Shows icons in a RecyclerView grid and lets the user select them, using each icon's index as its
 * item id for the selection tracker. A click toggles that index in the tracker, and the tracker
 * reports back through onSelectionChanged, which passes the selected icons, or an empty notice, to
 * the optional listener. The tracker is only created when the adapter is attached to a
 * RecyclerView, so until then clicks do nothing and rows show no selection state.
 */
package app.icongrid;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseBindingAdapter;

import io.re21.ui.common.icon.Re21Icon;

import app.databinding.IconBinding;

import app.widget.BindingViewHolder;

import selection.MultiSelectionTracker;
import selection.SelectionTracker;
import selection.SingleSelectionTracker;

public final class IconGridAdapter
        extends BaseBindingAdapter<Re21Icon, IconBinding>
        implements SelectionTracker.Listener {
    /**
     * Exactly 1 chooses the single-selection tracker; any other value, including the default
     * Integer.MAX_VALUE, chooses the multi-selection one.
     */
    public final int maxSelection;
    public SelectionListener listener;
    public SelectionTracker selectionTracker;

    public IconGridAdapter() {
        // Defaults to no selection limit and no listener.
        this(Integer.MAX_VALUE, null);
    }

    public IconGridAdapter(int maxSelection, SelectionListener listener) {
        this.maxSelection = maxSelection;
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the icon's index, so two icons with the same index would share one
        // selection state.
        return items.get(position).getIndex();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<IconBinding> holder, int position) {
        holder.binding.setIcon(items.get(position));

        if (selectionTracker != null) {
            boolean isSelected = selectionTracker.isSelected(holder.getItemId());
            // The activated state reflects selection, and the row background can react to it.
            holder.itemView.setActivated(isSelected);

            Drawable background = holder.itemView.getBackground();
            // Skips the state-change animation so a recycled row does not animate out of the
            // previous item's selection state.
            if (background != null)
                background.jumpToCurrentState();
        }
    }

    @NonNull
    @Override
    public BindingViewHolder<IconBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IconBinding binding = IconBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        // The icon is read from the binding at click time rather than captured here, because the
        // holder is rebound to other items as it is recycled.
        binding.getRoot().setOnClickListener(v -> {
            Re21Icon icon = binding.getIcon();
            if (icon != null && selectionTracker != null)
                selectionTracker.toggleItem(icon.getIndex());
        });

        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onSelectionChanged(long[] selectedIdList) {
        // An empty selection is reported as onSelectionEmpty; otherwise each selected icon is
        // reported through onIconSelected.
        if (listener == null)
            return;
        if (selectedIdList.length == 0) {
            listener.onSelectionEmpty();
            return;
        }
        // Callbacks follow the adapter's item order, not the order of selectedIdList, and the
        // break reports each icon at most once even if an id repeats; for example, items with
        // indexes 5, 2, 9 and selection [9, 5] report 5 and then 9.
        for (Re21Icon icon : items) {
            for (long id : selectedIdList) {
                if (icon.getIndex() == id) {
                    listener.onIconSelected(true, icon);
                    break;
                }
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // A fresh tracker is created on every attach, replacing any earlier one.
        selectionTracker = (maxSelection == 1) ?
                new SingleSelectionTracker(recyclerView, this):
                new MultiSelectionTracker(recyclerView, this);

        // Registers this adapter to receive the tracker's selection changes, which arrive in
        // onSelectionChanged.
        selectionTracker.listeners.add(this);
    }

    public interface SelectionListener {
        void onIconSelected(boolean selected, Re21Icon icon);

        void onSelectionEmpty();
    }
}
