/*
 * Abstract binding for a layout holding a single Epoxy recycler view, with a subclass-supplied
 * loadItems hook; it observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class EpoxyListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final EpoxyRecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public EpoxyListBinding(final Object _bindingComponent, final View _root,
      final EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public abstract void loadItems();
}
