/*
 * Abstract binding for a sign-up account form. It holds fifteen views that a concrete subclass
 * passes to the constructor, plus public view-model and resource slots that abstract setters fill
 * in. The static inflate builds the form from the signup_account_fragment layout through
 * DataBindingUtil, which returns the concrete subclass. The base class is told to track eight
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.ui.authentication.signup.account.SignupAccountViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21CheckBox;
import io.re21.ui.widgets.Re21DropdownInputLayout;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21TextView;
import io.re21.ui.widgets.edittexts.Re21DateInputEditText;
import io.re21.ui.widgets.edittexts.Re21UneditableTextInputEditText;
import io.re21.ui.widgets.edittexts.Re21UserNameInputEditText;
import io.re21.vo.Resource;

public abstract class SignupAccountBinding extends ViewDataBinding {

  /**
   * Set to 0 in the static block, not at the declaration.
   */
  public static final int NONE;

  public final LinearLayout contentLayout;

  public final Re21DateInputEditText dateInput;

  public final Re21TextInputLayout dateLayout;

  public final Re21DropdownInputLayout dropdownLayout;

  public final Re21UserNameInputEditText userNameInput;

  public final Re21TextInputLayout userNameLayout;

  public final LinearProgressIndicator progressBar;

  public final Re21TextView statusText;

  public final Re21UneditableTextInputEditText uneditableInput;

  public final Re21TextInputLayout uneditableLayout;

  public final Re21DropdownInputLayout secondDropdownLayout;

  public final Re21Button submitButton;

  public final Re21CheckBox termsCheckBox;

  public final Re21TextView termsText;

  public final Re21DropdownInputLayout thirdDropdownLayout;

  /**
   * Unlike the final view fields, this and resource are public and mutable, so their values can
   * change after construction.
   */
  public SignupAccountViewModel viewModel;

  public Resource resource;

  static {
    NONE = 0;
  }

  public SignupAccountBinding(Object _bindingComponent, View _root,
      LinearLayout contentLayout, Re21DateInputEditText dateInput,
      Re21TextInputLayout dateLayout, Re21DropdownInputLayout dropdownLayout,
      Re21UserNameInputEditText userNameInput, Re21TextInputLayout userNameLayout,
      LinearProgressIndicator progressBar, Re21TextView statusText,
      Re21UneditableTextInputEditText uneditableInput, Re21TextInputLayout uneditableLayout,
      Re21DropdownInputLayout secondDropdownLayout, Re21Button submitButton,
      Re21CheckBox termsCheckBox, Re21TextView termsText,
      Re21DropdownInputLayout thirdDropdownLayout) {
    // 8 is the number of observable-field slots the base class sets aside.
    super(_bindingComponent, _root, 8);
    // Each argument goes to the field with the same name, so the caller must pass all fifteen
    // views in the parameter order; three of them share the dropdown layout type and one
    // text-input-layout type is shared by three, so a swap in order still compiles.
    this.contentLayout = contentLayout;
    this.dateInput = dateInput;
    this.dateLayout = dateLayout;
    this.dropdownLayout = dropdownLayout;
    this.userNameInput = userNameInput;
    this.userNameLayout = userNameLayout;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.uneditableInput = uneditableInput;
    this.uneditableLayout = uneditableLayout;
    this.secondDropdownLayout = secondDropdownLayout;
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.termsText = termsText;
    this.thirdDropdownLayout = thirdDropdownLayout;
  }

  public abstract void setViewModel(SignupAccountViewModel viewModel);

  public abstract void setResource(Resource resource);

  /** Inflates R.layout.signup_account_fragment through the app's binding mapper. */
  public static SignupAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the view is not
    // added to it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.signup_account_fragment, root, attachToRoot);
  }
}
