/*
 * Finds the Application by reflection on ActivityThread.currentApplication on every call and then
 * reads the string. Any reflection failure surfaces as IllegalStateException.
 */
package com.google.gson.internal;

import android.app.Application;

/** Reads the app's string resources where no Context is at hand, through the running Application. */
public final class StringResources {
    private StringResources() {
    }

    public static String get(int resId) {
        return application().getString(resId);
    }

    private static Application application() {
        // The lookup repeats on each call; nothing is cached between calls.
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
