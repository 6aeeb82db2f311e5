/*
 * Feeds the country code picker's dialog its search hint, no-result message and title from the
 * app's string resources. The strings are looked up through the fragment given at construction, so
 * the dialog follows the app's localisation rather than the picker's built-in texts.
 */
package app.forgetpassword;

import com.hbb20.CountryCodePicker;

import io.re21.R;
import io.re21.ui.authentication.forgetpassword.ForgetPasswordFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the country picker dialog texts from the fragment's resources.
 */
public final class CountryPickerStrings implements CountryCodePicker.CustomDialogTextProvider {

  public final ForgetPasswordFragment fragment;

  public CountryPickerStrings(ForgetPasswordFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each of the three methods ignores language and defaultText. Each needs the fragment to be
   * attached, since getResources on a detached fragment throws. The not-null check fails fast if a
   * lookup yields null.
   */
  @Override
  public final String getCCPDialogSearchHintText(CountryCodePicker.Language language, String defaultText) {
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
