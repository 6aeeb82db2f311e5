/*
 * Abstract binding for a layout with a progress indicator, a title view and two pairs of input
 * layout and edit text. The constructor reserves two observer slots for subclasses, and
 * setViewModel is left to them. The static inflate helper returns a typed instance for the
 * signup_pin_fragment layout.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.ui.authentication.signup.pin.AlriTecViewModel;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21TextView;

public abstract class AlriTecBinding extends androidx.databinding.ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final Re21TextInputEditText firstPinEditText;

  public final Re21TextInputLayout firstPinLayout;

  public final LinearProgressIndicator progressIndicator;

  public final Re21TextInputEditText secondPinEditText;

  public final Re21TextInputLayout secondPinLayout;

  public final Re21TextView titleView;

  public AlriTecViewModel viewModel;

  static {
    INITIAL_VALUE = 0;
  }

  public AlriTecBinding(Object bindingComponent, View root,
      LinearProgressIndicator progressIndicator, Re21TextView titleView, Re21TextInputLayout firstPinLayout,
      Re21TextInputEditText firstPinEditText, Re21TextInputLayout secondPinLayout,
      Re21TextInputEditText secondPinEditText) {
    // Local field count 2 sizes the observer array, so subclasses may register at most two
    // observed values, with local ids 0 and 1.
    super(bindingComponent, root, 2);
    this.progressIndicator = progressIndicator;
    this.titleView = titleView;
    this.firstPinLayout = firstPinLayout;
    this.firstPinEditText = firstPinEditText;
    this.secondPinLayout = secondPinLayout;
    this.secondPinEditText = secondPinEditText;
  }

  public abstract void setViewModel(AlriTecViewModel viewModel);

  /** Inflates R.layout.signup_pin_fragment through the app's binding mapper. */
  public static AlriTecBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic, and its result is cast to AlriTecBinding at this return.
    // If the layout were bound to another binding class, the call would fail with a
    // ClassCastException here.
    return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.signup_pin_fragment, root, attachToRoot);
  }
}
