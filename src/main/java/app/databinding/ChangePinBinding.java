/*
 * Declares the data-binding contract for the change-PIN screen: three text fields with their input
 * layouts, held as final view references, plus a view model and a resource that concrete bindings
 * receive through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.setting.pin.ChangePinViewModel;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.vo.Resource;

public abstract class ChangePinBinding extends ViewDataBinding{

  public static final int DEFAULT_FLAGS;
  public ChangePinViewModel viewModel;
  public Resource resource;
  public final Re21TextInputEditText pinField;
  public final Re21TextInputLayout pinLayout;
  public final Re21TextInputEditText confirmField;
  public final Re21TextInputLayout confirmLayout;
  public final Re21TextInputEditText newPinField;
  public final Re21TextInputLayout newPinLayout;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ChangePinBinding(Object _bindingComponent, View _root, Re21TextInputEditText pinField,
      Re21TextInputLayout pinLayout, Re21TextInputEditText confirmField,
      Re21TextInputLayout confirmLayout, Re21TextInputEditText newPinField,
      Re21TextInputLayout newPinLayout) {
    // The 4 is the local field count that the ViewDataBinding base uses to track observable
    // variables for this layout.
    super(_bindingComponent, _root, 4);
    this.pinField = pinField;
    this.pinLayout = pinLayout;
    this.confirmField = confirmField;
    this.confirmLayout = confirmLayout;
    this.newPinField = newPinField;
    this.newPinLayout = newPinLayout;
  }

  public abstract void setResource(Resource resource);

  public abstract void setViewModel(ChangePinViewModel viewModel);
}
