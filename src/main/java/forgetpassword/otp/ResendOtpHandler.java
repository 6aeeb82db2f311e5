/*
 * Handles actions from the OTP screen. For a resend it runs a new ForgetPasswordTask for the phone
 * number taken from the fragment's navigation arguments and observes its LiveData for the view
 * lifecycle.
 */
package forgetpassword.otp;

import app.auth2.ForgetPasswordTask;

import app.observer.ObserverDispatcher2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.re21.repository.auth.AuthRepository;
import io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpFragment;
import io.re21.ui.authentication.forgetpassword.otp.ForgetPasswordOtpViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResendOtpHandler extends Lambda implements Function1 {
    public final ForgetPasswordOtpFragment fragment;

    public ResendOtpHandler(ForgetPasswordOtpFragment forgetPasswordOtpFragment) {
        super(1);
        this.fragment = forgetPasswordOtpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ForgetPasswordOtpAction forgetPasswordOtpAction = (ForgetPasswordOtpAction) obj;
        Intrinsics.checkNotNullParameter(forgetPasswordOtpAction, "action");
        // Any other action type is ignored; Unit is returned either way.
        if (forgetPasswordOtpAction instanceof ForgetPasswordOtpAction.ResendOtpAction) {
            ForgetPasswordOtpFragment forgetPasswordOtpFragment = this.fragment;
            ForgetPasswordOtpViewModel viewModel = forgetPasswordOtpFragment.getViewModel();
            // The phone comes from the navigation arguments, not from the view model; a null phone
            // fails the check below.
            String phone = ((ForgetPasswordOtpFragmentArgs) forgetPasswordOtpFragment.argsDelegate.getValue()).phone;
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(phone, "phone");
            AuthRepository authRepository = viewModel.repository;
            // A fresh task and observer are made for each resend, each tied to the current view
            // lifecycle, so repeated resends start repeated requests.
            new ForgetPasswordTask(authRepository, phone, authRepository.appExecutors).asLiveData().observe(forgetPasswordOtpFragment.getViewLifecycleOwner(), new ObserverDispatcher2(7, forgetPasswordOtpFragment));
        }
        return Unit.INSTANCE;
    }
}
