/*
 * Abstract binding for the signup one-time-code screen: it exposes the progress indicator, timer
 * text, code field and its layout, plus five bound variables that a concrete subclass receives
 * through the abstract setters. inflate goes through DataBindingUtil with the signup_otp_fragment
 * layout, and the two convenience setters forward to setOtpCode and setVerifyResult.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.re21.ui.authentication.signup.otp.SignupOtpViewModel;
import io.re21.ui.widgets.Re21TextInputEditText;
import io.re21.ui.widgets.Re21TextInputLayout;
import io.re21.ui.widgets.Re21TextView;
import io.re21.vo.Resource;

public abstract class SignupOtpBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LinearProgressIndicator progressIndicator;

  public final Re21TextView timerTextView;

  public final Re21TextInputEditText otpEditText;

  public final Re21TextInputLayout otpLayout;

  public SignupOtpViewModel mViewModel;

  public String mPhoneNumber;

  public Resource mSignupResult;

  public String mOtpCode;

  public Resource mVerifyResult;

  static {
    DEFAULT_VALUE = 0;
  }

  public SignupOtpBinding(Object _bindingComponent, View _root,
      LinearProgressIndicator progressIndicator, Re21TextView timerTextView,
      Re21TextInputEditText otpEditText, Re21TextInputLayout otpLayout) {
    // The 5 is the number of observable slots a subclass may register for change tracking.
    super(_bindingComponent, _root, 5);
    this.progressIndicator = progressIndicator;
    this.timerTextView = timerTextView;
    this.otpEditText = otpEditText;
    this.otpLayout = otpLayout;
  }

  public abstract void setSignupResult(Resource signupResult);

  public abstract void setPhoneNumber(String phoneNumber);

  public abstract void setOtpCode(String otpCode);

  public abstract void setVerifyResult(Resource verifyResult);

  public abstract void setViewModel(SignupOtpViewModel signupOtpViewModel);

  /** Inflates R.layout.signup_otp_fragment through the app's binding mapper. */
  public static SignupOtpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The generic return type casts the result to SignupOtpBinding; attachToRoot decides whether
    // the inflated view is added to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, io.re21.R.layout.signup_otp_fragment, root, attachToRoot);
  }

  /** The code check's loading text, shown under the top loading state as its result observer sets it. */
  public void setLoadingText(String loadingText) {
    // Forwards to the abstract setOtpCode, so the loading text and the code share one bound
    // variable and each call replaces the other's value.
    setOtpCode(loadingText);
  }

  /** The code check's state, as its result observer sets it. */
  public void setResource(Resource resource) {
    // Same as calling setVerifyResult; the separate signupResult variable is not touched.
    setVerifyResult(resource);
  }
}
