/*
 * Sets up the process-wide locale manager at start-up. It builds locale preferences seeded with
 * the system default and fails if a manager is already stored. It then creates the manager, hooks
 * it into activity creation and configuration changes, and picks, persists and applies a locale to
 * the application and its context. Finally it stores the manager and applies the language code
 * from languageHelper.
 */
package app.init;

import android.app.Application;

import io.re21.vo.Re21LanguageHelper;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageInitializer implements AppInitializer {
    public final Re21LanguageHelper languageHelper;

    public LanguageInitializer(final Re21LanguageHelper languageHelper) {
        Intrinsics.checkNotNullParameter(languageHelper, "languageHelper");
        this.languageHelper = languageHelper;
    }

    @Override
    public final void initialize(final Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        final var companion = localization.LocaleManager.companion;
        final var defaultLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(defaultLocale, "Locale.getDefault()");

        companion.getClass();
        final var preferences = new localestore.LocalePreferences(application, defaultLocale);
        final var current = localization.LocaleManager.instance;
        // The locale manager may only be set up once
        if ((current == null ? 1 : 0) == 0) {
            var message = "Already initialized".toString();
            throw new IllegalStateException(message);
        } else {
            final var manager = new localization.LocaleManager(preferences, new localization.LocaleUpdater());
            application.registerActivityLifecycleCallbacks(new localization.ActivityCallbacksAdapter(new localization.ActivityCreatedHandler(manager)));
            application.registerComponentCallbacks(new localization.ConfigurationCallbacks(new localization.ConfigurationChangeHandler(manager, application)));
            final Locale locale;
            // Following the system uses the manager's default locale; otherwise the stored one is
            // used, and either is persisted next.
            if (preferences.isFollowingSystemLocale()) {
                locale = manager.defaultLocale;
            } else {
                locale = preferences.getLocale();
            }

            preferences.persistLocale(locale);
            Intrinsics.checkNotNullParameter(locale, "locale");
            localization.LocaleUpdater.update(application, locale);
            final var appContext = application.getApplicationContext();
            // The application context can be a different object from the Application; both are
            // updated so neither keeps the old locale.
            if (appContext != application) {
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                localization.LocaleUpdater.update(appContext, locale);
            }

            localization.LocaleManager.instance = manager;
            localization.LocaleManager.setLocale(localization.LocaleManager.Companion.getInstance(), application, this.languageHelper.getLanguageCode2());
        }
    }
}
