/*
 * Helpers for navigation-argument classes: one prepares a bundle before a key is read, the other
 * finishes text built in a StringBuilder.
 */
package com.airbnb.epoxy;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared steps of the navigation argument classes.
 */
public final class y {
    private y() {
    }

    /**
     * Checks the bundle parameter, lets it load the argument class's types and tells whether it
     * holds the key.
     */
    public static boolean d(String name, Bundle bundle, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, name);
        // The class loader is set before any read so the bundle can rebuild Parcelable or
        // Serializable values whose classes that loader knows.
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** Appends the value and the closing character and returns the text. */
    public static String b(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
