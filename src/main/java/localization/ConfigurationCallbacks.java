package localization;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Component callbacks that hand configuration changes to the handler.
 */
public final class ConfigurationCallbacks implements ComponentCallbacks {
    private final ConfigurationChangeHandler handler;

    public ConfigurationCallbacks(final ConfigurationChangeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        handler.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
    }
}
