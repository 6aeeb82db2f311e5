/*
 * Immutable holder for per-app server settings: the constructor assigns its arguments straight
 * into public final fields and does no validation or parsing. The fields hold the passed
 * references, not copies, so the EnumSet, HashMap and JSONArray stay shared with whoever built
 * them. Dialog settings are reached through two string keys, outer then inner, ending at a
 * DialogConfig that pairs a name with a URL.
 */
package app.handlers;

import com.facebook.internal.FacebookRequestErrorClassification;
import com.facebook.internal.SmartLoginOption;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public final class AppSettings {

    public final boolean loginEnabled;

    public final int nuxTimeoutSeconds;

    public final EnumSet<SmartLoginOption> smartLoginOptions;

    /**
     * Two-level lookup: an outer string key, then an inner string key, gives a DialogConfig; a
     * caller that later changes the HashMap it passed in changes what is seen here.
     */
    public final Map<String, Map<String, DialogConfig>> dialogConfigs;

    public final boolean appEventsEnabled;

    public final FacebookRequestErrorClassification errorConfig;

    public final boolean implicitLoggingEnabled;

    public final boolean sessionEnabled;

    public final JSONArray featureFlags;

    public final String dialogUrl;

    public final String appName;

    /**
     * Name and URL are final and set only by this constructor, so a config never changes once
     * built.
     */
    public static final class DialogConfig {
        public final String name;
        public final String url;

        public DialogConfig(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }

    public final String appId;

    public final String clientToken;

    /**
     * The raw EnumSet and HashMap are assigned to the generic fields without any check, so the
     * element and value types depend entirely on the caller.
     */
    public AppSettings(boolean loginEnabled, String nuxContent, int nuxTimeoutSeconds, EnumSet smartLoginOptions, HashMap dialogConfigs, boolean appEventsEnabled, FacebookRequestErrorClassification errorConfig, String firstUnused, String secondUnused, boolean implicitLoggingEnabled, boolean sessionEnabled, JSONArray featureFlags, String dialogUrl, String appName, String appId, String clientToken) {
        this.loginEnabled = loginEnabled;
        this.nuxTimeoutSeconds = nuxTimeoutSeconds;
        this.smartLoginOptions = smartLoginOptions;
        this.dialogConfigs = dialogConfigs;
        this.appEventsEnabled = appEventsEnabled;
        this.errorConfig = errorConfig;
        this.implicitLoggingEnabled = implicitLoggingEnabled;
        this.sessionEnabled = sessionEnabled;
        this.featureFlags = featureFlags;
        this.dialogUrl = dialogUrl;
        this.appName = appName;
        this.appId = appId;
        this.clientToken = clientToken;
    }

}
