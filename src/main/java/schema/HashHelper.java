package schema;

/**
 * Shared step of the generated hashCode methods: adds the string's hash to the running result,
 * then multiplies by the given factor.
 */
public final class HashHelper {
    public static int combine(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
