package localization;

import android.app.Activity;

/**
 * Applies the manager's locale to each activity as it is created, so its resources read in the
 * app's chosen language.
 */
public final class ActivityCreatedHandler {
    private final LocaleManager manager;

    public ActivityCreatedHandler(final LocaleManager manager) {
        this.manager = manager;
    }

    public void onActivityCreated(final Activity activity) {
        LocaleUpdater.update(activity, manager.getLocale());
    }
}
