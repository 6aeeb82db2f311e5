package k8;

/**
 * Shared step of the app's hashCode methods.
 */
public final class i_2 {
    private i_2() {
    }

    /** Adds the value's hash to the running hash and multiplies by the factor. */
    public static int a(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }
}
