/*
 * A closed int range with step 1. Contains checks both bounds inclusively, and all empty ranges
 * compare equal and hash to -1. EMPTY is a shared instance whose start is above its end.
 */
package app.util.range;

public final class IntRange extends IntProgression implements ClosedRange {

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1 /*step*/);
    }

    public static final IntRange EMPTY;

    static {
        EMPTY = new IntRange(1, 0);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof IntRange) {
            // Bounds are compared only when at least one side is non-empty, so 3..1 equals 1..0.
            if (!this.isEmpty() || !((IntRange)other).isEmpty()) {

                int a = this.first;
                if (a != ((IntRange)other).first) {
                    return false;
                }

                int b = this.last;
                if (b != ((IntRange)other).last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final boolean contains(int value) {
        // 1..3 contains 1 and 3 but not 4. On an empty range, no value passes both tests.
        return this.first <= value && value <= this.last;
    }

    @Override
    public final Comparable getStart() {
        return (Integer)Integer.valueOf(this.first);
    }

    @Override
    public final Comparable getEndInclusive() {
        return (Integer)Integer.valueOf(this.last);
    }

    @Override
    public final int hashCode() {
        // For example, first 2 and last 5 hash to 2*31+5 = 67.
        return isEmpty() ? -1 : first * 31 + last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
