package signup.phone;

import com.hbb20.CountryCodePicker;

import io.re21.R;
import io.re21.ui.authentication.signup.phone.SignupPhoneFragment;

import zt.k_2;

/**
 * Supplies localized search hint, empty-result and title strings to the country picker dialog.
 */
public final class CountryPickerTexts implements CountryCodePicker.d_2 {
    public final SignupPhoneFragment fragment;

    public CountryPickerTexts(SignupPhoneFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final String a() {
        String string = this.fragment.t().getString(R.string.cpp_search_hint);
        k_2.e("resources.getString(R.string.cpp_search_hint)", string);
        return string;
    }

    @Override
    public final String b() {
        String string = this.fragment.t().getString(R.string.cpp_no_result);
        k_2.e("resources.getString(R.string.cpp_no_result)", string);
        return string;
    }

    @Override
    public final String c() {
        String string = this.fragment.t().getString(R.string.cpp_title);
        k_2.e("resources.getString(R.string.cpp_title)", string);
        return string;
    }
}
