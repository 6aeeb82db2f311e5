package setting;

import io.re21.ui.setting.SettingFragment;

/**
 * Implemented by the generated component to inject the settings fragment once.
 */
public interface SettingInjector {
    void injectSettingFragment(SettingFragment settingFragment);
}
