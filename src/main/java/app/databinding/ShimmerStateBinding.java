/*
 * Base binding for a loading state made of a shimmer placeholder and a network error view.
 * Concrete subclasses set the resource and action callback presenter that drive it; no observable
 * slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.re21.ui.widgets.Re21NetworkErrorView;
import io.re21.vo.Resource;
import app.widget.ActionCallback;

public abstract class ShimmerStateBinding extends ViewDataBinding {

    public final Re21NetworkErrorView networkErrorView;
    public final ShimmerFrameLayout shimmerLayout;
    public ActionCallback presenter;
    public Resource resource;

    public ShimmerStateBinding(Object bindingComponent, View root
        ,Re21NetworkErrorView networkErrorView
        ,ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, 0);
        this.networkErrorView = networkErrorView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setPresenter(ActionCallback presenter);

    public abstract void setResource(Resource resource);

    public static final int NONE = 0;
}
