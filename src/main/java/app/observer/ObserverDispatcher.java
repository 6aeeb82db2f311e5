/*
 * One observer class serves several screens. The constructor's kind fixes which case runs on every
 * change, and target is cast to that case's owner, so a kind paired with the wrong target type
 * fails with ClassCastException and an unknown kind throws IllegalArgumentException. Each case
 * acts on its target directly, through its binding, navigation or setter, on the main thread where
 * LiveData delivers values.
 */
package app.observer;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import io.re21.R;
import io.re21.common.data.api.middleware.responses.authentication.PreVerifyPhoneResponse;
import io.re21.ui.authentication.signup.phone.SignupPhoneFragment;
import io.re21.vo.Resource;
import io.re21.vo.ResourceError;
import io.re21.vo.Status;

import resource.ResourceLoader;

/**
 * Shared observer whose reaction to a new value is selected by {@code kind}: the first commit's
 * cases 1 (an action event handed once to its handler), 7 (a resource's stored value while its network
 * call runs), 11 (the sign-up phone's OTP request) and 20
 * (the security answers saved).
 */
public final class ObserverDispatcher implements Observer<Object> {
    /**
     * Picks which case of onChanged handles values, and stays fixed for the life of the observer.
     */
    public final int kind;
    public final Object target;

    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 1: {
                // An action event: handed to the target handler once.
                app.net.Event<?> event = (app.net.Event<?>) value;
                // A null event, or one already handled elsewhere, is dropped without calling the
                // handler.
                if (event != null && !event.handled) {
                    // The flag is set before the handler runs, so a re-delivery during the call is
                    // ignored.
                    event.handled = true;
                    ((kotlin.jvm.functions.Function1<Object, ?>) this.target).invoke(event.content);
                }
                break;
            }
            case 7: {
                // A resource's stored value while its network call runs: published as loading.
                ((ResourceLoader) this.target).setValue(Resource.Companion.loading(value));
                break;
            }
            case 11: {
                SignupPhoneFragment fragment = (SignupPhoneFragment) this.target;
                Resource resource = (Resource) value;
                // Only a success navigates, and only when the response body is present; a success
                // with no data just updates the binding below.
                if (resource.getStatus() == Status.SUCCESS) {
                    PreVerifyPhoneResponse response = (PreVerifyPhoneResponse) resource.getData();
                    if (response != null) {
                        // The OTP screen gets the issued request and the full number it was sent to.
                        Bundle bundle = new Bundle();
                        bundle.putString("otp", response.getOtp());
                        bundle.putString("token", response.getToken());
                        bundle.putString("phone", fragment.getBinding().countryCodePicker.getFullNumber());
                        bundle.putLong("timeout", response.getTimeout());
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                                .navigate(R.id.action_signupPhoneFragment_to_signupOtpFragment, bundle, null);
                    }
                } else if (resource.getStatus() == Status.ERROR) {
                    ResourceError error = resource.getError();
                    // With no error object, the field's error is set to an empty string.
                    String message = error != null ? error.getUserMessage() : "";
                    // The server's reason, such as a number that is already taken, shows on the phone field.
                    fragment.getBinding().phoneInputLayout.setError(message);
                }
                // Runs for every status, loading included, so the layout can reflect progress.
                fragment.getBinding().setResource(resource);
                break;
            }
            case 20: {
                // The security answers saved: the binding shows the saving state, and a saved result goes back.
                io.re21.ui.securityquestion.SecurityQuestionFragment fragment = (io.re21.ui.securityquestion.SecurityQuestionFragment) this.target;
                Resource resource = (Resource) value;
                // Set before the status check so the binding also sees loading and error states; a
                // null resource is passed on as it is.
                fragment.getBinding().setAnswers(resource);
                if (resource != null && resource.getStatus() == Status.SUCCESS) {
                    // The screen is left only on success; on any other status it stays open for
                    // the binding to show.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                }
                break;
            }
            default:
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }
}
