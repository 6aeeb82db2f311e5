/*
 * Folds one field into a running hash; value must not be null. For hashSoFar 3, value hash 5 and
 * factor 31 it gives (3 + 5) * 31 = 248.
 */
package tk;

/** R8 outline helper: one step of a data class's hash code. */
public final class e_2 {
    private e_2() {
    }

    /** Adds the value's hash to the hash so far and multiplies by the factor for the next field. */
    public static int a(Object value, int hashSoFar, int factor) {
        return (hashSoFar + value.hashCode()) * factor;
    }
}
