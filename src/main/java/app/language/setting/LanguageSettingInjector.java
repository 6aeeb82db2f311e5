/*
 * Lets the generated component inject a LanguageSettingFragment's dependencies.
 */
package app.language.setting;

import io.re21.ui.setting.language.LanguageSettingFragment;

public interface LanguageSettingInjector {
    void injectLanguageSettingFragment(LanguageSettingFragment languageSettingFragment);
}
