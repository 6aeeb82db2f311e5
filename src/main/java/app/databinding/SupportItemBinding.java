/*
 * Abstract binding for a support item row; its constructor takes the root view first and passes
 * both arguments to the base in the base's order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.vo.SupportItem;

public abstract class SupportItemBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;
  public SupportItem item;

  static {
    DEFAULT_FLAGS = 0;
  }

  public SupportItemBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setItem(SupportItem item);
}
