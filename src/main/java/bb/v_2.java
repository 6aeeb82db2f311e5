/*
 * Folds one field into a running hash: value hash 7, hash 3 and factor 31 give (7+3)*31 = 310. The
 * value must be non-null.
 */
package bb;

/**
 * Shared step of the app's hashCode methods.
 */
public final class v_2 {
    private v_2() {
    }

    /** Adds the value's hash to the running hash and multiplies by the factor. */
    public static int a(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }
}
