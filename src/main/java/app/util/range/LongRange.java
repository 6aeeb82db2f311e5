/*
 * A closed long range with step 1. All of its empty instances compare equal and hash to -1, and
 * its bounds are boxed to Long when read through ClosedRange.
 */
package app.util.range;

public final class LongRange extends LongProgression implements ClosedRange {

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive);
    }

    static {
        new LongRange(1L, 0L);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof LongRange) {
            // Bounds matter only when one side is non-empty, so 4..1 equals 9..0.
            if (!this.isEmpty() || !((LongRange)other).isEmpty()) {

                long a = this.first;
                if (a != ((LongRange)other).first) {
                    return false;
                }

                long b = this.last;
                if (b != ((LongRange)other).last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final Comparable getStart() {
        return (Comparable)this.first;
    }

    @Override
    public final Comparable getEndInclusive() {
        return (Comparable)this.last;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low halves; 1..2 hashes to 1*31+2 =
        // 33.
        return this.isEmpty() ? -1 : (int)(this.first ^ this.first >>> 32) * 31 + (int)(this.last ^ this.last >>> 32);
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

}
