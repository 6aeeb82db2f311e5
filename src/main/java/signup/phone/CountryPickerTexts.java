/*
 * Supplies the country code picker dialog's search hint, no-result message and title from the
 * fragment's string resources instead of the picker's own texts. Each method ignores its language
 * and defaultText arguments, so the texts follow the app's resources, not the picker's language
 * setting.
 */
package signup.phone;

import com.hbb20.CountryCodePicker;

import io.re21.R;
import io.re21.ui.authentication.signup.phone.SignupPhoneFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CountryPickerTexts implements CountryCodePicker.CustomDialogTextProvider {
    public final SignupPhoneFragment fragment;

    public CountryPickerTexts(SignupPhoneFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final String getCCPDialogSearchHintText(CountryCodePicker.Language language, String defaultText) {
        // Fragment.getResources() goes through requireContext(), so these calls throw
        // IllegalStateException if the fragment is not attached when the dialog asks.
        String string = this.fragment.getResources().getString(R.string.cpp_search_hint);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.cpp_search_hint)");
        return string;
    }

    @Override
    public final String getCCPDialogNoResultACK(CountryCodePicker.Language language, String defaultText) {
        String string = this.fragment.getResources().getString(R.string.cpp_no_result);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.cpp_no_result)");
        return string;
    }

    @Override
    public final String getCCPDialogTitle(CountryCodePicker.Language language, String defaultText) {
        String string = this.fragment.getResources().getString(R.string.cpp_title);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.cpp_title)");
        return string;
    }
}
