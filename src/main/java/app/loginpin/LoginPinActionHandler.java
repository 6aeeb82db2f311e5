/*
 * Handles login PIN screen actions by type: submit hides the keyboard and starts a login task with
 * the view model's phone and PIN, observing its result through the fragment; forgot-password
 * navigates with the phone from the navigation arguments. Other actions do nothing.
 */
package app.loginpin;

import android.os.Bundle;

import app.auth2.LogInTask;

import app.di.ExecutorProvider;

import app.observer.ObserverDispatcher2;

import kotlin.jvm.functions.Function1;

import io.re21.repository.auth.AuthRepository;
import io.re21.ui.authentication.login.pin.LoginPinFragment;
import io.re21.ui.authentication.login.pin.LoginPinViewModel;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import keyboard.KeyboardUtils;

public final class LoginPinActionHandler extends Lambda implements Function1 {

    public final LoginPinFragment fragment;

    public LoginPinActionHandler(LoginPinFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        LoginPinAction p0 = (LoginPinAction) o;
        // A null action fails here with an exception naming the parameter, before any branch runs.
        Intrinsics.checkNotNullParameter(p0, "action");
        if (p0 instanceof LoginPinAction.SubmitAction) {
            LoginPinFragment fragment = this.fragment;
            fragment.getClass();
            KeyboardUtils.hideKeyboard(fragment);
            LoginPinViewModel viewModel = fragment.getViewModel();
            AuthRepository authRepository = viewModel.authRepository;
            String phone = viewModel.phone;
            String pin = viewModel.pin.getValue();
            // A null PIN value is sent as an empty string rather than stopping the login.
            String pinOrEmpty = pin == null ? "" : pin;
            authRepository.getClass();
            Intrinsics.checkNotNullParameter(phone, "phone");
            ExecutorProvider executorProvider = authRepository.appExecutors;
            // The observer is tied to the view lifecycle owner, so results stop arriving once the
            // fragment's view is destroyed.
            new LogInTask(authRepository, phone, pinOrEmpty, executorProvider).asLiveData().observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher2(9, fragment));
        } else if (p0 instanceof LoginPinAction.ForgotPasswordAction) {
            LoginPinFragment fragment2 = this.fragment;
            fragment2.getClass();
            NavController navigateExtras = NavHostFragment.findNavController(fragment2);
            String phone = ((LoginPinFragmentArgs) fragment2.args.getValue()).phone;
            // A null phone throws here before any navigation happens.
            Intrinsics.checkNotNullParameter(phone, "phone");
            Bundle args = new Bundle();
            // The value goes under the key phone for the destination to read.
            args.putString("phone", phone);
            navigateExtras.navigate(io.re21.R.id.action_loginPinFragment_to_auth_forget_password_nav_graph, args, null);
        }
        return Unit.INSTANCE;
    }

}
