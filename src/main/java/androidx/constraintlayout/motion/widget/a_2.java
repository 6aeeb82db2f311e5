/*
 * Finishing steps for building text: c closes an open builder with a value and a character, and a
 * builds text plus value in one go.
 */
package androidx.constraintlayout.motion.widget;

/**
 * Shared string-building steps of the app's toString methods and messages.
 */
public final class a_2 {
    private a_2() {
    }

    /** Appends the value and the closing character and returns the text. */
    public static String c(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Returns the text followed by the value, built with the given capacity. */
    public static String a(int capacity, String text, Object value) {
        // The capacity is only the starting size; a longer result grows the builder.
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }
}
