/*
 * Keeps a process-wide set of config entries, each a key, a list of tags and a value. Loader.parse
 * walks a JSON object, turns each nested object with a non-empty "k" string into an entry and adds
 * it to the shared set obtained through getEntries. The getters go through CrashShieldHandler and
 * return null once it flags the class or instance, or when the body throws.
 */
package app.config;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class ConfigEntry {
    /**
     * Copy-on-write, so readers iterate a snapshot while parse adds. Entries use identity
     * equality, so parsing the same key twice keeps both entries.
     */
    public static final CopyOnWriteArraySet<ConfigEntry> entries = new CopyOnWriteArraySet<>();
    public final String key;
    public final List<String> tags;
    public final String value;

    public ConfigEntry(String key, List<String> tags, String value) {
        this.key = key;
        this.value = value;
        this.tags = tags;
    }

    public static final CopyOnWriteArraySet<ConfigEntry> getEntries() {
        // Returns null instead of the set when CrashShieldHandler reports this class.
        if (CrashShieldHandler.isObjectCrashing(ConfigEntry.class)) {
            return null;
        }
        try {
            return entries;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, ConfigEntry.class);
            return null;
        }
    }

    public final String getKey() {
        // Returns null instead of the key when CrashShieldHandler reports this instance.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            return this.key;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }

    public static final class Loader {

        /** Adds an entry for every object in {@code json} that has a non-empty comma-separated "k" list. */
        public static void parse(JSONObject json) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject optJSONObject = json.optJSONObject(key);
                if (optJSONObject == null) {
                    continue;
                }
                // optString yields an empty string for a missing field, so a missing "k" is
                // skipped below and a missing "v" becomes an empty value.
                String vjson = optJSONObject.optString("k");
                String value = optJSONObject.optString("v");
                if (vjson.length() == 0) {
                    continue;
                }
                CopyOnWriteArraySet<ConfigEntry> entries = ConfigEntry.getEntries();
                // Limit 0 keeps every part, empty ones too: "a,,b" gives ["a", "", "b"].
                List<String> tags = StringsKt.split(vjson, new String[]{","}, false, 0);
                entries.add(new ConfigEntry(key, tags, value));
            }
        }
    }
}
