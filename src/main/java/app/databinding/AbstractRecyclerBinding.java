/*
 * Base for a binding that holds one RecyclerView, passed in by the subclass, and leaves refresh
 * abstract.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public AbstractRecyclerBinding(Object _bindingComponent, View _root,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
    public final RecyclerView recyclerView;
    public abstract void refresh();
}
