/*
 * One listener type serving several pickers: the kind given at construction picks the reaction,
 * and target is cast to that reaction's screen type.
 */
package app.dispatch;

import com.hbb20.CountryCodePicker;

import io.re21.ui.authentication.signup.phone.SignupPhoneFragment;

/**
 * Country picker listener whose reaction is selected by {@code kind}; {@code target} is the screen
 * that owns the picker.
 */
public final class CountryChangeListener implements CountryCodePicker.OnCountryChangeListener {
    public final int kind;
    public final Object target;

    public CountryChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCountrySelected() {
        switch (this.kind) {
            case 15: {
                // The phone step keeps the picked dialling code, without '+', in its view model.
                SignupPhoneFragment fragment = (SignupPhoneFragment) this.target;
                // Reads the code from the screen's picker, so the binding must still exist when
                // the country changes.
                fragment.getViewModel().getCountryCode().setValue(fragment.getBinding().countryCodePicker.getSelectedCountryCode());
                break;
            }
            default:
                // A kind without a case fails on the first country change, not at construction.
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }
}
