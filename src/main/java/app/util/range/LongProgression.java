/*
 * An ascending run of longs from start to endInclusive in steps of 1, walked by
 * LongProgressionIterator.
 */
package app.util.range;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public class LongProgression implements Iterable<Long>, KMappedMarker {
    public LongProgression(long start, long endInclusive) {

        // Align the last element to the step, which is always 1 here.
        if (start < endInclusive) {
            // Remainders modulo 1 are always 0, so the difference is 0 and endInclusive is kept;
            // 3..7 keeps last 7.
            long endRemainder = endInclusive % 1L;
            long endMod;
            if (endRemainder < 0L) {
                endMod = endRemainder + 1L;
            } else {
                endMod = endRemainder;
            }

            long startMod = start % 1L;
            if (startMod < 0L) {
                startMod += 1L;
            }

            long difference = (endMod - startMod) % 1L;
            if (difference < 0L) {
                difference += 1L;
            }

            endInclusive -= difference;
        }

        // When start is not below endInclusive, the alignment is skipped; 5..2 keeps last 2 and
        // yields nothing.
        this.first = start;
        this.last = endInclusive;
        this.step = (long)1;
    }

    public final long first;
    public final long last;
    public final long step;

    @Override
    public final Iterator<Long> iterator() {
        return (Iterator)(new LongProgressionIterator(this.first, this.last, this.step));
    }
}
