/*
 * The builder's earlier contents stay in front. getName gives the binary name, so a nested class
 * appears as Outer$Inner followed by the text.
 */
package com.google.gson.internal.bind;

/**
 * Shared message step of the navigation argument classes.
 */
public final class d_2 {
    private d_2() {
    }

    /** Appends the class name and the text and returns the message. */
    public static String b(Class<?> type, StringBuilder builder, String text) {
        builder.append(type.getName());
        builder.append(text);
        return builder.toString();
    }
}
