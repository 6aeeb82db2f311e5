/*
 * Submits the new password for the OTP reset when invoked with Unit. It hides the keyboard and
 * reads the repository, token and password from the fragment's view model. It then starts a
 * ResetPasswordTask, whose LiveData is observed for the fragment's view lifecycle.
 */
package forgetpassword.otp;

import app.auth2.ResetPasswordTask;

import app.observer.DispatchingObserver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.re21.repository.auth.AuthRepository;
import io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpFragment;
import io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;

import keyboard.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForgetPasswordSubmitHandler extends Lambda implements Function1 {
    public final ForgetPasswordOtpFragment fragment;

    public ForgetPasswordSubmitHandler(ForgetPasswordOtpFragment forgetPasswordOtpFragment) {
        super(1);
        this.fragment = forgetPasswordOtpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        ForgetPasswordOtpFragment forgetPasswordOtpFragment = this.fragment;
        forgetPasswordOtpFragment.getClass();
        KeyboardUtils.hideKeyboard(forgetPasswordOtpFragment);
        ForgetPasswordOtpViewModel viewModel = forgetPasswordOtpFragment.getViewModel();
        AuthRepository authRepository = viewModel.repository;
        String token = viewModel.token;
        String password = (String) viewModel.password.getValue();
        // An unset password is sent as an empty string rather than null.
        if (password == null) {
            password = "";
        }
        authRepository.getClass();
        // A null token fails here, before any task is created.
        Intrinsics.checkNotNullParameter(token, "token");
        // Each invocation starts a new task. Results go to a DispatchingObserver bound to the
        // fragment, and the observation ends when the fragment's view is destroyed.
        new ResetPasswordTask(authRepository, token, password, authRepository.appExecutors).asLiveData().observe(forgetPasswordOtpFragment.getViewLifecycleOwner(), new DispatchingObserver(10, forgetPasswordOtpFragment));
        return Unit.INSTANCE;
    }
}
