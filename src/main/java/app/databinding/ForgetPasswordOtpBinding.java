/*
 * Declares the data-binding base for the one-time code step of password recovery, holding a code
 * input field with its layout plus the view model, text and request-state variables that concrete
 * bindings fill in. Its convenience setters forward either to the abstract setters or to
 * setVariable with fixed ids, so callers can set state without knowing those ids.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.vo.Resource;

public abstract class ForgetPasswordOtpBinding extends ViewDataBinding {

    /**
     * Assigned in the static block instead of inline, so Java does not treat it as a compile-time
     * constant and reads it from this class at run time.
     */
    public static final int ZERO;

    // views
    public final Re21TextInputEditText inputEditText;
    public final Re21TextInputLayout inputLayout;
    // variables
    public ForgetPasswordOtpViewModel viewModel;
    public String inputText;
    public Resource inputResource;
    public String verifyText;
    public Resource verifyResource;

    static {
        ZERO = 0;
    }

    public ForgetPasswordOtpBinding(Object _bindingComponent, View _root,
        Re21TextInputEditText inputEditText,
        Re21TextInputLayout inputLayout
    ) {
        // The third argument is the number of observable local fields the base binding tracks,
        // here five.
        super(_bindingComponent, _root, 5);
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }

    public abstract void setVerifyResource(Resource VerifyResource);
    public abstract void setViewModel(ForgetPasswordOtpViewModel ViewModel);
    public abstract void setInputText(String InputText);

    /** The resend request's loading text. */
    public void setLoadingMessage(String loadingMessage) {
        // Goes straight to setInputText, so loading text and input text end up in the same
        // variable.
        setInputText(loadingMessage);
    }

    /** The code check's loading text. */
    public void setStatusText(String statusText) {
        // Set by id 17 through setVariable, whose boolean result, ignored here, reports whether
        // the concrete binding accepted that id.
        setVariable(17, statusText);
    }

    /** The current request's state, shown by the loading views and locking the code input while it loads. */
    public void setResource(Resource resource) {
        // Written twice, through the verify setter and as variable id 18, so views bound to either
        // variable see the same Resource.
        setVerifyResource(resource);
        setVariable(18, resource);
    }
}
