/*
 * Abstract binding that exposes one RecyclerView and leaves filling it to each subclass's
 * bindData; it watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public abstract void bindData();

  public final RecyclerView recyclerView;

  public static final int sNoFlags = 0;
}
