/*
 * Abstract binding for a PIN-reset form. It holds two input layouts and two edit texts, passed in
 * by a concrete subclass, plus public slots for a view model and a resource that abstract setters
 * fill in. The base class is told to track three observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.vo.Resource;

public abstract class ForgetPasswordPinBinding extends ViewDataBinding {

  public static final int NONE;

  public final Re21TextInputLayout pinInputLayout;

  public final Re21TextInputEditText pinEditText;

  public final Re21TextInputEditText confirmPinEditText;

  public final Re21TextInputLayout confirmPinInputLayout;

  public ForgetPasswordPinViewModel mViewModel;

  public Resource resource;

  static {
    NONE = 0;
  }

  public ForgetPasswordPinBinding(Object _bindingComponent, View _root,
      Re21TextInputLayout pinInputLayout, Re21TextInputEditText pinEditText,
      Re21TextInputEditText confirmPinEditText, Re21TextInputLayout confirmPinInputLayout) {
    // 3 is the number of observable-field slots the base class sets aside for listeners.
    super(_bindingComponent, _root, 3);
    // Each view argument is stored as given, so the caller must pass the views in the
    // constructor's parameter order.
    this.pinInputLayout = pinInputLayout;
    this.pinEditText = pinEditText;
    this.confirmPinEditText = confirmPinEditText;
    this.confirmPinInputLayout = confirmPinInputLayout;
  }

  public abstract void setViewModel(ForgetPasswordPinViewModel viewModel);

  public abstract void setResource(Resource resource);
}
