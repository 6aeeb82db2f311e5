/*
 * Starts phone verification each time it is invoked, whatever non-null argument it gets. It
 * collects the repository, token, typed code and user id from the fragment's view model, runs a
 * VerifyPhoneTask, and observes the result on the fragment's view lifecycle.
 */
package signupotp;

import app.auth2.VerifyPhoneTask;

import app.di.ExecutorProvider;

import io.re21.repository.auth.AuthRepository;
import io.re21.ui.authentication.signup.otp.SignupOtpFragment;
import io.re21.ui.authentication.signup.otp.SignupOtpViewModel;


import kotlin.Unit;

import app.ui.observers.DispatchingObserver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Submits the entered code together with the view model's token; a missing code is sent as "". */
public final class VerifyOtpHandler extends Lambda implements Function1 {
    public final SignupOtpFragment fragment;

    public VerifyOtpHandler(SignupOtpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SignupOtpFragment fragment = this.fragment;
        SignupOtpViewModel signupOtpViewModel = fragment.getViewModel();
        AuthRepository authRepository = signupOtpViewModel.authRepository;
        // The token sent is the value of getPhoneNumber. The null-check below throws before any
        // request if that value is null.
        String token = signupOtpViewModel.getPhoneNumber();
        String enteredCode = signupOtpViewModel.getMutableOtpInput().getValue();
        String smsCode = enteredCode == null ? "" : enteredCode;
        // Read at call time, so the task uses whatever user id the view model holds when the
        // handler fires.
        long userId = signupOtpViewModel.getUserId();
        Intrinsics.checkNotNullParameter(token, "token");
        ExecutorProvider appExecutors = authRepository.appExecutors;
        // Results go to a DispatchingObserver built with 7 and the fragment. It observes only
        // while the fragment's view lifecycle is active, and each call adds another observation.
        new VerifyPhoneTask(authRepository, token, smsCode, userId, appExecutors).asLiveData().observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(7, fragment));
        return Unit.INSTANCE;
    }
}
