/*
 * Base for layouts with one text view, kept in mTitleView, and no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.widgets.Re21TextView;

public abstract class TextViewBindingBase extends ViewDataBinding {
  public final Re21TextView mTitleView;

  public TextViewBindingBase(Object bindingComponent, View root, Re21TextView titleView) {
    super(bindingComponent, root, 0);
    this.mTitleView = titleView;
  }
}
