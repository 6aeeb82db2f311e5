/*
 * Supplies localized texts for the country code picker dialog from the login fragment's resources.
 */
package app.ui.login;

import com.hbb20.CountryCodePicker;

import io.re21.R;
import io.re21.ui.authentication.login.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CountryPickerTexts implements CountryCodePicker.CustomDialogTextProvider {
    public final LoginFragment fragment;

    /**
     * Each of the three methods ignores the language and default text arguments. The texts always
     * come from the app's string resources, so they follow the app's locale.
     */
    @Override
    public final String getCCPDialogSearchHintText(CountryCodePicker.Language language, String defaultText) {
        String string = this.fragment.getResources().getString(R.string.cpp_search_hint);
        // Throws if the resource lookup yields null, so the picker never receives a null text.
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

    /**
     * The fragment must be attached when the dialog asks for texts, since its resources are read
     * on every call.
     */
    public CountryPickerTexts(LoginFragment fragment) {this.fragment = fragment;}
}
