package text;

/**
 * Outlined string building: appends a number and a suffix to a builder and returns the text.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
