/*
 * Base binding with one boolean variable, mSelected, which the subclass sets through setSelected;
 * it holds no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractToggleBinding extends ViewDataBinding {
  public boolean mSelected;

  public AbstractToggleBinding(View root, Object bindingComponent) {
    super(bindingComponent, root, 0);
  }

  public abstract void setSelected(boolean selected);

}
