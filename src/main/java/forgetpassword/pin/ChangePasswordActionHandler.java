/*
 * Handles actions from the forget-password PIN screen as a one-argument Kotlin function. On
 * ChangePasswordAction it hides the soft keyboard and reads the current password, PIN and
 * confirmation from the fragment's view model. It then calls the auth repository's changePassword
 * with the FORGET_PASSWORD mode and observes the result on the view lifecycle through a
 * DispatchingObserver. Any other action returns Unit with no effect.
 */
package forgetpassword.pin;

import io.re21.repository.auth.AuthRepository;
import io.re21.ui.authentication.forgetpassword.pin.ForgetPasswordPinFragment;
import io.re21.ui.authentication.forgetpassword.pin.ForgetPasswordPinViewModel;
import kotlin.Unit;
import app.observer.DispatchingObserver;
import keyboard.KeyboardUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangePasswordActionHandler extends Lambda implements Function1 {

    public final ForgetPasswordPinFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        final ForgetPasswordPinAction forgetPasswordPinAction = (ForgetPasswordPinAction)
                obj;
        Intrinsics.checkNotNullParameter(forgetPasswordPinAction, "action");
        if (forgetPasswordPinAction instanceof ForgetPasswordPinAction.ChangePasswordAction) {
            ForgetPasswordPinFragment
                    forgetPasswordPinFragment = this.fragment;
            // Done before the request starts, so the keyboard closes as soon as the action is
            // raised.
            KeyboardUtils.hideKeyboard(forgetPasswordPinFragment);
            ForgetPasswordPinViewModel viewModel = forgetPasswordPinFragment.getViewModel();
            AuthRepository authRepository = viewModel.repository;
            String str = viewModel.currentPassword;
            String str2 = viewModel.pin.getValue();
            // A LiveData with no value yet yields null, which is replaced by "" so changePassword
            // always gets non-null PIN strings.
            if (str2 == null) {
                str2 = "";
            }
            String str3 = str2;
            String str4 = viewModel.confirmPin.getValue();
            if (str4 == null) {
                str4 = "";
            }
            // Argument order is current password, new PIN, confirmation PIN, then mode. Swapping
            // the two PIN values would change what the repository receives.
            authRepository.changePassword(str, str3, str4, AuthRepository.ChangePasswordFor.FORGET_PASSWORD).observe(forgetPasswordPinFragment.getViewLifecycleOwner(), new DispatchingObserver(11, forgetPasswordPinFragment));
        }
        return Unit.INSTANCE;
    }

    public ChangePasswordActionHandler(ForgetPasswordPinFragment forgetPasswordPinFragment) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.fragment = forgetPasswordPinFragment;
    }
}
