/*
 * Two-step text building: b opens a builder and a closes it, e.g. b("Item(id=") then a(builder, 5,
 * ')') gives "Item(id=5)".
 */
package android.support.v4.media;

/**
 * Shared string-building steps of the app's toString methods.
 */
public final class d_2 {
    private d_2() {
    }

    /** Starts a builder with the given text. */
    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }

    /** Appends the value and the closing character and returns the text. */
    public static String a(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
