/*
 * Keeps a data-binding object in a RecyclerView holder, with the binding's root as the item view.
 */
package app.widget;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public BindingViewHolder(T binding) {
        // The root view becomes the holder's itemView, which is the view the RecyclerView lays
        // out.
        super(binding.getRoot());

        this.binding = binding;
    }
}
