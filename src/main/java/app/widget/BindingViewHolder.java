package app.widget;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.b0_2 {
    public final T binding;

    public BindingViewHolder(T binding) {
        // The holder's item view is the binding's root view.
        super(binding.c0_3);

        this.binding = binding;
    }
}
