/*
 * RecyclerView list adapter base that pairs each row with a data-binding object. The constructor
 * computes list diffs on the app's background executor. Rows are created by the subclass's
 * createBinding, wrapped in a BindingViewHolder, and filled by the subclass's bind. Subclasses
 * supply only those two methods, because the holder creation and binding steps are final here.
 */
package app.widget;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ExecutorProvider;

public abstract class BindingListAdapter<T, V extends ViewDataBinding> extends ListAdapter<T, BindingViewHolder<V>> {
    public BindingListAdapter(ExecutorProvider appExecutors, DiffUtil.ItemCallback<T> diffCallback) {
        // The static helper runs before super, which is needed because the config has to exist
        // before the ListAdapter is constructed.
        super(BindingListAdapter.buildConfig(appExecutors, diffCallback).build());
    }

    private static <T> AsyncDifferConfig.Builder<T> buildConfig(
            ExecutorProvider appExecutors,
            DiffUtil.ItemCallback<T> diffCallback
    ) {
        AsyncDifferConfig.Builder<T> configBuilder = new AsyncDifferConfig.Builder<>(diffCallback);
        // Setting this executor moves the DiffUtil comparison off the main thread; results are
        // still delivered to the adapter on the main thread.
        configBuilder.setBackgroundThreadExecutor(appExecutors.backgroundExecutor);
        return configBuilder;
    }

    /**
     * The parent is passed already cast to RecyclerView.
     */
    public abstract V createBinding(RecyclerView parent, int viewType);

    @Override
    public final void onBindViewHolder(
            BindingViewHolder<V> holder,
            int position
    ) {

        V binding = holder.binding;
        bind(binding, getItem(position));
        // Flushing right away makes the views show the new item in this bind pass, so the holder
        // is measured with current data rather than waiting for the next frame.
        binding.executePendingBindings();
    }

    /**
     * Called for every bind, including when a recycled holder is reused, so every variable must be
     * set here, not only the new ones.
     */
    public abstract void bind(V binding, T item);

    @Override
    public final BindingViewHolder<V> onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // The cast assumes this adapter is attached to a RecyclerView; any other parent would
        // throw ClassCastException.
        V binding = createBinding((RecyclerView) parent, viewType);
        return new BindingViewHolder<>(binding);
    }
}
