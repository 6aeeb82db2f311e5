package app.util.range;

import kotlin.jvm.internal.Intrinsics;

public final class CharRange extends CharProgression implements ClosedRange {

    public CharRange(char start, char endInclusive) {
        super(start, endInclusive);
    }

    static {
        new CharRange('\u0001', '\u0000');
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof CharRange) {
            if (!this.isEmpty() || !((CharRange)other).isEmpty()) {

                char a = this.first;
                if (a != ((CharRange)other).first) {
                    return false;
                }

                char b = this.last;
                if (b != ((CharRange)other).last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final Comparable getStart() {
        return this.first;
    }

    @Override
    public final Comparable getEndInclusive() {
        return this.last;
    }

    @Override
    public final int hashCode() {
        return this.isEmpty() ? -1 : this.first * 31 + this.last;
    }

    public final boolean isEmpty() {
        return Intrinsics.compare(this.first, this.last) > 0;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }
}
