/*
 * Handles the login "Init" event. It validates the typed phone number, shows the first failing
 * rule as a field error, and on success starts a phone check whose results go back to the
 * fragment.
 */
package app.ui.login;

import android.text.Editable;
import android.text.TextUtils;

import io.re21.R;
import io.re21.repository.auth.AuthRepository;
import io.re21.ui.authentication.login.LoginFragment;
import io.re21.ui.authentication.login.LoginViewModel;

import app.auth2.CheckPhoneTask;
import app.observer.ObserverDispatcher2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import keyboard.KeyboardUtils;

import kotlin.text.StringsKt;

public final class LoginActionHandler extends Lambda implements Function1 {
    public final LoginFragment fragment;

    @Override public final Object invoke(Object action) {
        LoginAction loginAction = (LoginAction) action;
        // Passing null throws before the type check. Event types other than "Init" do nothing.
        Intrinsics.checkNotNullParameter(loginAction, "action");
        if (loginAction instanceof LoginAction.Init) {
            LoginFragment fragment = this.fragment;
            // The previous error is cleared before the checks, so only the current input's problem
            // is shown.
            fragment.getBinding().phoneInputLayout.setError(null);
            Editable text = fragment.getBinding().phoneEditText.getText();
            CharSequence trimmed;
            // Surrounding whitespace is trimmed and missing text becomes an empty string, so
            // validation never sees null.
            String string = text != null && (trimmed = StringsKt.trim(text)) != null ? trimmed.toString() : null;
            if (string == null) {
                string = "";
            }
            int selectedCountryCodeAsInt = fragment.getBinding().countryCodePicker.getSelectedCountryCodeAsInt();
            // The flag stays true while some rule fails and becomes false only when every rule
            // passes.
            boolean flag = true;
            // Rules are checked in order and only the first failure is shown. For example, "abc"
            // gets the length error, not the digits error.
            if (string.length() == 0) {
                fragment.getBinding().phoneInputLayout.setError(fragment.getResources().getString(R.string.error_phone_required));
            } else if (string.length() < 8) {
                fragment.getBinding().phoneInputLayout.setError(fragment.getResources().getString(R.string.error_phone_length));
            } else if (!TextUtils.isDigitsOnly(string)) {
                fragment.getBinding().phoneInputLayout.setError(fragment.getResources().getString(R.string.error_phone_not_number));
            } else if (selectedCountryCodeAsInt == 95 && !StringsKt.startsWith(string, "9", false)) {
                fragment.getBinding().phoneInputLayout.setError(fragment.getResources().getString(R.string.error_phone_myanmar_number_start_with_9));
            } else {
                fragment.getBinding().phoneInputLayout.setError(null);
                flag = false;
            }
            if (!flag) {
                KeyboardUtils.hideKeyboard(fragment);
                LoginViewModel viewModel = fragment.getViewModel();
                // The check uses the picker's full number, which includes the country code, rather
                // than the trimmed text validated above.
                String fullNumber = fragment.getBinding().countryCodePicker.getFullNumber();
                Intrinsics.checkNotNullExpressionValue(fullNumber, "binding.countryCodePicker.fullNumber");
                viewModel.getClass();
                AuthRepository repository = viewModel.authRepository;
                // The observer is tied to the view lifecycle, so results stop arriving after the
                // fragment's view is destroyed.
                new CheckPhoneTask(repository, fullNumber, repository.appExecutors).asLiveData().observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher2(8, fragment));
            }
        }
        return Unit.INSTANCE;
    }

    public LoginActionHandler(LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
