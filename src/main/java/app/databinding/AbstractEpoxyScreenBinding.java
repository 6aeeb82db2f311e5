/*
 * Base for the binding of a screen with an Epoxy list, a title and an empty-state text view. It
 * keeps the three views as final fields and leaves invalidateItems to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.re21.ui.widgets.Re21TextView;

public abstract class AbstractEpoxyScreenBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public AbstractEpoxyScreenBinding(Object _bindingComponent, View _root,
            EpoxyRecyclerView recyclerView, Re21TextView titleView, Re21TextView emptyView) {
        // The 0 is the count of observed local fields, so no observable field changes are tracked.
        super(_bindingComponent, _root, 0);
        this.list = recyclerView;
        this.titleView = titleView;
        this.emptyView = emptyView;
    }
    public final EpoxyRecyclerView list;
    public abstract void invalidateItems();
    public final Re21TextView titleView;
    public final Re21TextView emptyView;
}
