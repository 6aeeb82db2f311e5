/*
 * A boolean preference under one non-empty key, read lazily. The first getValue loads it from
 * SharedPreferences using the default and caches it, and later calls return the cache. setValue
 * writes through with apply and also updates the cache.
 */
package app.measurement;

import android.content.SharedPreferences;

import common.Preconditions;

public final class PreferenceFlag {
    public final PreferenceStore preferences;
    public final String key;
    public final boolean defaultValue;
    public boolean loaded;
    public boolean value;

    public PreferenceFlag(PreferenceStore preferenceStore, String key, boolean defaultValue) {
        this.preferences = preferenceStore;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = this.preferences.getPreferences().edit();

        editor.putBoolean(this.key, value);
        editor.apply();
        // setValue does not set loaded, so a set before any get is followed by one reread of the
        // stored preference on the next getValue.
        this.value = value;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;

            this.value = this.preferences.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
