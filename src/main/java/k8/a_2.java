package k8;

/**
 * Shared closing step of the app's toString methods.
 */
public final class a_2 {
    private a_2() {
    }

    /** Appends the value and the closing character and returns the text. */
    public static String a(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
