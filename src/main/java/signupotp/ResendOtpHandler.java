/*
 * Handles actions for SignupOtpFragment. Only OtpAction.ResendOtp starts work, any other non-null
 * action is ignored, and every call returns Unit. A null action throws at the parameter check.
 */
package signupotp;

import app.auth2.PreVerifyPhoneTask;

import app.di.ExecutorProvider;

import io.re21.repository.auth.AuthRepository;
import io.re21.ui.authentication.signup.otp.SignupOtpFragment;
import io.re21.ui.authentication.signup.otp.SignupOtpViewModel;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Requests a new code for the phone number from the fragment arguments. */
public final class ResendOtpHandler extends Lambda implements Function1 {
    public final SignupOtpFragment fragment;

    public ResendOtpHandler(SignupOtpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof OtpAction.ResendOtp) {
            SignupOtpFragment fragment = this.fragment;
            SignupOtpViewModel signupOtpViewModel = fragment.getViewModel();
            String phone = fragment.getArgsDelegate().phone;
            // A null phone throws here before any request is built.
            Intrinsics.checkNotNullParameter(phone, "phone");
            AuthRepository authRepository = signupOtpViewModel.authRepository;
            ExecutorProvider appExecutors = authRepository.appExecutors;
            // Builds a PreVerifyPhoneTask from the view model's repository, its executors and the
            // phone argument, then observes its LiveData on the fragment's view lifecycle.
            // onResendResult therefore gets results only while the view exists, and each resend
            // adds a new observation.
            new PreVerifyPhoneTask(authRepository, phone, appExecutors).asLiveData().observe(fragment.getViewLifecycleOwner(), fragment::onResendResult);
        }
        return Unit.INSTANCE;
    }
}
