/*
 * Base binding for a login layout. It keeps the country code picker, submit button, phone edit
 * text and phone input layout as fixed fields, and holds the view model and resource variables
 * that subclasses set through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;

import io.re21.ui.authentication.login.LoginViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.vo.Resource;

public abstract class LoginBindingBase  extends ViewDataBinding {

    @NonNull
    public final CountryCodePicker countryCodePicker;
    @NonNull
    public final Re21Button submitButton;
    @NonNull
    public final Re21TextInputEditText phoneEditText;
    @NonNull
    public final Re21TextInputLayout phoneInputLayout;

    public LoginViewModel loginViewModel;

    public Resource resource;

    public static final int sDefaultIndex = 0;

    public LoginBindingBase(View rootView,  CountryCodePicker countryCodePicker,
                               @NonNull final Re21Button submitButton, @NonNull Re21TextInputEditText phoneEditText, @NonNull Re21TextInputLayout phoneInputLayout,
                               final Object bindingComponent) {
        // The 2 tells ViewDataBinding how many observable fields a subclass may register, so slots
        // 0 and 1 are available to it.
        super(bindingComponent, rootView, 2);
        this.countryCodePicker = countryCodePicker;
        this.submitButton = submitButton;
        this.phoneEditText = phoneEditText;
        this.phoneInputLayout = phoneInputLayout;
    }

    public abstract void setLoginViewModel(@Nullable LoginViewModel viewModel);

    public abstract void setResource(@Nullable Resource resource);

}
