package localestore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * Keeps the app's chosen locale as a language tag in shared preferences; until one is stored the
 * app follows the system locale it was given.
 */
public final class LocalePreferences {
    private static final String KEY_LOCALE = "locale";

    private final SharedPreferences preferences;
    private final Locale defaultLocale;

    public LocalePreferences(final Context context, final Locale defaultLocale) {
        this.preferences = context.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE);
        this.defaultLocale = defaultLocale;
    }

    public boolean isFollowingSystemLocale() {
        return !preferences.contains(KEY_LOCALE);
    }

    public Locale getLocale() {
        final String tag = preferences.getString(KEY_LOCALE, null);
        return tag == null ? defaultLocale : Locale.forLanguageTag(tag);
    }

    public void persistLocale(final Locale locale) {
        preferences.edit().putString(KEY_LOCALE, locale.toLanguageTag()).apply();
    }
}
