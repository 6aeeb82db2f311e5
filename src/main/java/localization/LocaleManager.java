package localization;

import android.content.Context;

import java.util.Locale;

import localestore.LocalePreferences;

/**
 * The single holder of the app's chosen locale: the locale is kept in LocalePreferences and applied
 * to contexts through LocaleUpdater. LanguageInitializer sets up the one instance.
 */
public final class LocaleManager {
    public static final Companion companion = new Companion();
    public static LocaleManager instance;

    /** The system locale when the manager was made, before the app applied its own. */
    public final Locale defaultLocale;
    private final LocalePreferences preferences;
    private final LocaleUpdater updater;

    public LocaleManager(final LocalePreferences preferences, final LocaleUpdater updater) {
        this.preferences = preferences;
        this.updater = updater;
        this.defaultLocale = Locale.getDefault();
    }

    public static LocaleManager getInstance() {
        return Companion.getInstance();
    }

    public Locale getLocale() {
        return preferences.getLocale();
    }

    /** Stores the locale as the app's choice and applies it to the context and its application. */
    public void setLocale(final Context context, final Locale locale) {
        preferences.persistLocale(locale);
        LocaleUpdater.update(context, locale);
        final Context appContext = context.getApplicationContext();
        if (appContext != null && appContext != context) {
            LocaleUpdater.update(appContext, locale);
        }
    }

    public static void setLocale(final LocaleManager manager, final Context context, final String language) {
        manager.setLocale(context, new Locale(language));
    }

    public static final class Companion {
        public static LocaleManager getInstance() {
            final LocaleManager manager = instance;
            if (manager == null) {
                throw new IllegalStateException("LocaleManager is not initialized");
            }
            return manager;
        }
    }
}
