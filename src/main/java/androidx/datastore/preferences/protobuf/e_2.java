/*
 * Integer arithmetic helpers; a multiplies before dividing with truncation, e.g. a(10, 4, 3, 1) is
 * 40 / 3 + 1 = 13 + 1 = 14.
 */
package androidx.datastore.preferences.protobuf;

/**
 * Shared small steps: joining two texts and sizing a map.
 */
public final class e_2 {
    private e_2() {
    }

    /** Returns the two texts joined. */
    public static String d(String first, String second) {
        return first + second;
    }

    /** Returns value * multiplier / divisor + extra. */
    public static int a(int value, int multiplier, int divisor, int extra) {
        return value * multiplier / divisor + extra;
    }
}
