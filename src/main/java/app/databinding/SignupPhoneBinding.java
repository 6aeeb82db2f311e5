/*
 * Abstract binding base for a phone-number signup layout. It holds final references to a country
 * code picker, a progress indicator, a message text, a submit button and the phone input field
 * with its layout. It also has variable fields that concrete subclasses fill through setResource
 * and setViewModel. inflate creates the binding for the signup layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.hbb20.CountryCodePicker;

import io.re21.ui.authentication.signup.phone.SignupPhoneViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;

public abstract class SignupPhoneBinding extends ViewDataBinding {
    public static final int NONE;
    public Resource phoneResource;
    public String phoneNumber;
    public String codeMessage;
    public SignupPhoneViewModel viewModel;
    public Resource resource;
    public final CountryCodePicker countryCodePicker;
    public final LinearProgressIndicator progressIndicator;
    public final Re21TextView messageText;
    public final Re21Button submitButton;
    public final Re21TextInputEditText phoneEditText;
    public final Re21TextInputLayout phoneInputLayout;

    static {
        NONE = 0;
    }

    public SignupPhoneBinding(Object bindingComponent, View root, CountryCodePicker countryCodePicker,
            LinearProgressIndicator progressIndicator, Re21TextView messageText, Re21Button submitButton,
            Re21TextInputEditText phoneEditText, Re21TextInputLayout phoneInputLayout) {
        // 3 is the number of local observable slots a concrete binding may register, passed
        // through to ViewDataBinding.
        super(bindingComponent, root, 3);
        this.countryCodePicker = countryCodePicker;
        this.progressIndicator = progressIndicator;
        this.messageText = messageText;
        this.submitButton = submitButton;
        this.phoneEditText = phoneEditText;
        this.phoneInputLayout = phoneInputLayout;
    }

    public abstract void setResource(Resource resource);

    public abstract void setViewModel(SignupPhoneViewModel viewModel);

  /** Inflates R.layout.signup_phone_fragment through the app's binding mapper. */
  public static SignupPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns the concrete binding for this layout, typed here by inference. With
    // attachToRoot false, the view uses root only for layout parameters and is not added to it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.signup_phone_fragment, root, attachToRoot);
  }
}
