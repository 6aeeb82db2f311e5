/*
 * Abstract binding with no views or variables; subclasses supply onInvalidate, and no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleActionBinding extends ViewDataBinding {

  public static final int sNoId = 0;

  public SimpleActionBinding(View _root, Object _bindingComponent
  ) {
      super(_bindingComponent, _root, 0);
  }

  public abstract void onInvalidate();

}
