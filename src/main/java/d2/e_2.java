/*
 * A builder holding "Item(id=", value 5 and ')' gives "Item(id=5)"; a null value appends the text
 * null.
 */
package d2;

/**
 * Shared closing step of the app's toString methods.
 */
public final class e_2 {
    private e_2() {
    }

    /** Appends the value and the closing character and returns the text. */
    public static String b(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
