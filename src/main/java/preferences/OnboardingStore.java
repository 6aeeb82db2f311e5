/*
 * Applies a chosen language to the app: it writes the language code to preferences and then sets
 * the matching locale through the shared locale manager, using the held context for that switch.
 */
package preferences;

import android.content.Context;

import app.preferences.PreferenceStorage;
import app.preferences.Preferences;

import io.re21.vo.Re21Language;

import kotlin.jvm.internal.Intrinsics;

import localization.LocaleManager;

public final class OnboardingStore {

    public final Context context;

    public final Preferences storage;

    public final PreferenceStorage preferenceStorage;

    public OnboardingStore(Context context, Preferences storage, PreferenceStorage preferenceStorage) {
        // Only preferenceStorage is checked here; context and storage are accepted as given.
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        this.context = context;
        this.storage = storage;
        this.preferenceStorage = preferenceStorage;
    }

    /**
     * Saves the chosen language and applies its locale to the app.
     */
    public final void updateAppLanguage(Re21Language language) {
        // The code is stored before the locale switch, so the saved preference is written even if
        // setting the locale fails.
        storage.setLanguageCode(language.getLanguageCode());
        LocaleManager.setLocale(LocaleManager.getInstance(), context, language.getLanguageCode());
    }
}
