/*
 * Abstract binding base for a PIN entry screen: a submit button and a PIN input layout with its
 * edit text. It holds a view model and a resource, which subclasses apply through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.authentication.login.pin.LoginPinViewModel;
import io.re21.ui.widgets.Re21Button;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.vo.Resource;

public abstract class LoginPinBinding extends ViewDataBinding {

    public static final int ZERO;

    public final Re21Button submitButton;

    public final Re21TextInputLayout pinLayout;

    public final Re21TextInputEditText pinEditText;

    public LoginPinViewModel viewModel;

    public Resource resource;

    static {
        ZERO = 0;
    }

    public LoginPinBinding(Object _bindingComponent, View _root
            , Re21Button submitButton
            , Re21TextInputLayout pinLayout
            , Re21TextInputEditText pinEditText
    ) {
        // Reserves two observable-field slots, 0 and 1, for subclasses.
        super(_bindingComponent, _root, 2);
        this.submitButton = submitButton;
        this.pinLayout = pinLayout;
        this.pinEditText = pinEditText;
    }

    public abstract void setViewModel(LoginPinViewModel viewModel);

    public abstract void setResource(Resource resource);
}
