/*
 * Declares the shared shape of a data binding for a password-reset screen. Four bound views are
 * fixed in the constructor, and two nullable variables, a view model and a resource, are supplied
 * to concrete subclasses through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import io.re21.ui.authentication.forgetpassword.ForgetPasswordViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.vo.Resource;

public abstract class AbstractForgetPasswordBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @Nullable
  public ForgetPasswordViewModel viewModel;

  @Nullable
  public Resource resource;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final Re21TextInputEditText inputField;

  @NonNull
  public final Re21TextInputLayout inputLayout;

  @NonNull
  public final Re21Button submitButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public AbstractForgetPasswordBinding(View root, CountryCodePicker countryCodePicker,
      Re21Button submitButton, Re21TextInputEditText inputField, Re21TextInputLayout inputLayout,
      Object bindingComponent) {
    // The arguments arrive in a different order than the base constructor expects, which takes the
    // binding component first. The final 2 reserves two observable local-field slots for
    // subclasses to register.
    super(bindingComponent, root, 2);
    this.countryCodePicker = countryCodePicker;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.submitButton = submitButton;
  }

  public abstract void setResource(@Nullable Resource resource);

  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

}
