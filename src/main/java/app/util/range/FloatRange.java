/*
 * A closed float interval. Emptiness, equality and hashing all treat every empty range as the same
 * value, and the bounds are boxed when read through the range interfaces.
 */
package app.util.range;

public final class FloatRange implements ComparableRange {

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean lessThanOrEqual(Comparable a, Comparable b) {
        // Both arguments must be Number instances. They are compared as floats, so 2.5 and 3 give
        // true.
        return ((Number)a).floatValue() <= ((Number)b).floatValue();
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof FloatRange) {
            // Two empty ranges are equal whatever their bounds, so 5..1 equals 9..2. This matches
            // hashCode returning -1 for any empty range.
            if (!this.isEmpty() || !((FloatRange)other).isEmpty()) {

                float a = this.start;
                if (a != ((FloatRange)other).start) {
                    return false;
                }

                float b = this.endInclusive;
                if (b != ((FloatRange)other).endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final Comparable getStart() {
        return this.start;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public final int hashCode() {
        return this.isEmpty() ? -1 : Float.valueOf(this.start).hashCode() * 31 + Float.valueOf(this.endInclusive).hashCode();
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negated <= so that a NaN bound also makes the range empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public final float start;
    public final float endInclusive;
}
