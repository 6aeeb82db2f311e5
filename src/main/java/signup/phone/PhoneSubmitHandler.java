/*
 * Handles the SubmitPhone action on the sign-up phone screen. It trims the typed number, validates
 * it in a fixed order, and shows the first failing rule as the input layout's error. On success it
 * hides the keyboard and starts a PreVerifyPhoneTask with the picker's full number, observing the
 * task's LiveData on the fragment's view lifecycle with an ObserverDispatcher bound to the
 * fragment. Other actions are ignored.
 */
package signup.phone;

import android.text.Editable;
import android.text.TextUtils;

import app.auth2.PreVerifyPhoneTask;
import app.di.ExecutorProvider;
import app.observer.ObserverDispatcher;

import kotlin.text.StringsKt;

import io.re21.repository.auth.AuthRepository;
import io.re21.ui.authentication.signup.phone.SignupPhoneFragment;
import io.re21.ui.authentication.signup.phone.SignupPhoneViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneSubmitHandler extends Lambda implements Function1 {
    public final SignupPhoneFragment fragment;

    public PhoneSubmitHandler(SignupPhoneFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SignupPhoneAction action = (SignupPhoneAction) obj;
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof SignupPhoneAction.SubmitPhone) {
            SignupPhoneFragment fragment = this.fragment;
            Editable text = fragment.getBinding().phoneEditText.getText();
            CharSequence trimmed;
            String phone;
            // A null Editable becomes the empty string below, so it is reported as a missing phone
            // instead of failing.
            if (text != null && (trimmed = StringsKt.trim(text)) != null) {
                phone = trimmed.toString();
            } else {
                phone = null;
            }
            if (phone == null) {
                phone = "";
            }
            int countryCode = fragment.getBinding().countryCodePicker.getSelectedCountryCodeAsInt();
            boolean valid = true;
            // Rules run in order and stop at the first failure: empty, shorter than 8 characters,
            // non-digits, then the country rule. For example "12ab" (4 characters) fails on
            // length, while "12345abc" (8 characters) reaches the digit check.
            if (phone.length() == 0) {
                fragment.getBinding().phoneInputLayout.setError(fragment.getResources().getString(io.re21.R.string.error_phone_required));
                valid = false;
            } else if (phone.length() < 8) {
                fragment.getBinding().phoneInputLayout.setError(fragment.getResources().getString(io.re21.R.string.error_phone_length));
                valid = false;
            } else if (!TextUtils.isDigitsOnly(phone)) {
                fragment.getBinding().phoneInputLayout.setError(fragment.getResources().getString(io.re21.R.string.error_phone_not_number));
                valid = false;
            } else if (countryCode != 95 || StringsKt.startsWith(phone, "9", false)) {
                // 95 is Myanmar's calling code; numbers there have to start with 9
                fragment.getBinding().phoneInputLayout.setError(null);
            } else {
                // With code 95, "812345678" is rejected here while "912345678" passes; any other
                // country code skips this rule.
                fragment.getBinding().phoneInputLayout.setError(fragment.getResources().getString(io.re21.R.string.error_phone_myanmar_number_start_with_9));
                valid = false;
            }
            // valid is false exactly when an error was set, so no request starts while an error is
            // showing.
            if (valid) {
                keyboard.KeyboardUtils.hideKeyboard(fragment);
                SignupPhoneViewModel viewModel = fragment.getViewModel();
                // The request sends the picker's getFullNumber(), not the trimmed string validated
                // above.
                String fullNumber = fragment.getBinding().countryCodePicker.getFullNumber();
                Intrinsics.checkNotNullExpressionValue(fullNumber, "binding.countryCodePicker.fullNumber");
                viewModel.getClass();
                AuthRepository repository = viewModel.authRepository;
                ExecutorProvider executorProvider = repository.appExecutors;
                new PreVerifyPhoneTask(repository, fullNumber, executorProvider).asLiveData().observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher(11, fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
