package app.widget;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c_2;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.x_2;

import app.di.ExecutorProvider;

/**
 * List adapter that diffs on the background executor and binds items through data binding.
 */
public abstract class BindingListAdapter<T, V extends ViewDataBinding> extends x_2<T, BindingViewHolder<V>> {
    public BindingListAdapter(ExecutorProvider appExecutors, q_2.e_2<T> diffCallback) {
        super(BindingListAdapter.buildConfig(appExecutors, diffCallback).a());
    }

    private static <T> c_2.a_2<T> buildConfig(
            ExecutorProvider appExecutors,
            q_2.e_2<T> diffCallback
    ) {
        c_2.a_2<T> configBuilder = new c_2.a_2<>(diffCallback);
        // Diffing runs on the app's background executor instead of the default.
        configBuilder.a = appExecutors.backgroundExecutor;
        return configBuilder;
    }

    public abstract V createBinding(RecyclerView parent, int viewType);

    @Override
    public final void p(
            BindingViewHolder<V> holder,
            int position
    ) {

        V binding = holder.binding;
        bind(binding, B(position));
        // Applies pending bindings right away, so the row is up to date before it is drawn or
        // measured.
        binding.W();
    }

    public abstract void bind(V binding, T item);

    @Override
    public final BindingViewHolder<V> r(
            RecyclerView parent,
            int viewType
    ) {
        V binding = createBinding(parent, viewType);
        return new BindingViewHolder<>(binding);
    }
}
