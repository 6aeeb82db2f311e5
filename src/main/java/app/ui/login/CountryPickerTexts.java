package app.ui.login;

import com.hbb20.CountryCodePicker;

import io.re21.R;
import io.re21.ui.authentication.login.LoginFragment;

import intrinsics.RuntimeChecks;

/**
 * Provides the picker's search hint, empty-result text and title from this app's string resources.
 */
public final class CountryPickerTexts implements CountryCodePicker.d_2 {
    public final LoginFragment fragment;

    /**
     * Search hint.
     */
    @Override
    public final String a() {
        String string = this.fragment.getResources().getString(R.string.cpp_search_hint);
        RuntimeChecks.checkNotNullExpressionValue("resources.getString(R.string.cpp_search_hint)", string);
        return string;
    }

    /**
     * Text shown when a search finds no country.
     */
    @Override
    public final String b() {
        String string = this.fragment.getResources().getString(R.string.cpp_no_result);
        RuntimeChecks.checkNotNullExpressionValue("resources.getString(R.string.cpp_no_result)", string);
        return string;
    }

    /**
     * Picker dialog title.
     */
    @Override
    public final String c() {
        String string = this.fragment.getResources().getString(R.string.cpp_title);
        RuntimeChecks.checkNotNullExpressionValue("resources.getString(R.string.cpp_title)", string);
        return string;
    }

    public CountryPickerTexts(LoginFragment fragment) {this.fragment = fragment;}
}
