/*
 * Base binding pairing a RecyclerView with a loading-state view for a Resource; subclasses
 * implement setResource and onRefresh.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.re21.ui.widgets.Re21LoadingStateView;
import io.re21.vo.Resource;

public abstract class ResourceRecyclerBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final Re21LoadingStateView loadingView;
    public final RecyclerView recyclerView;
    public Resource resource;

    /**
     * Arguments map as recycler view first, then loading view.
     */
    public ResourceRecyclerBinding(Object bindingComponent, View root,
            RecyclerView recyclerView, Re21LoadingStateView loadingStateView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.loadingView = loadingStateView;
    }

    public abstract void onRefresh();

    public abstract void setResource(Resource resource);
}
