package localization;

import android.app.Application;
import android.content.res.Configuration;

/**
 * A system configuration change resets the application's locale: the manager's locale is applied
 * to the application again.
 */
public final class ConfigurationChangeHandler {
    private final LocaleManager manager;
    private final Application application;

    public ConfigurationChangeHandler(final LocaleManager manager, final Application application) {
        this.manager = manager;
        this.application = application;
    }

    public void onConfigurationChanged(final Configuration newConfig) {
        LocaleUpdater.update(application, manager.getLocale());
    }
}
