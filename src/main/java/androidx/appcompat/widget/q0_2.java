/*
 * Appends a number to a text, e.g. ("count ", 3) gives "count 3".
 */
package androidx.appcompat.widget;

/**
 * Shared message step: text followed by a number.
 */
public final class q0_2 {
    private q0_2() {
    }

    /** Returns the text with the number appended. */
    public static String b(String text, int value) {
        return text + value;
    }
}
