/*
 * Declares a binding base for a layout whose only exposed view is a RecyclerView, with no observed
 * fields and an abstract onInvalidate hook for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding
extends ViewDataBinding {
    public static final int NONE;

    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // Zero means that no local fields are observed for changes.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void onInvalidate();
}
