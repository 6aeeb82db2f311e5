/*
 * Describes an arithmetic run of ints and iterates it through IntProgressionIterator, which is
 * handed the aligned bounds. The constructor moves the end onto the step grid that starts at
 * start, and isEmpty then compares first and last in the step's direction.
 */
package app.util.range;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Ints from first towards last by step; last is aligned so that it is reached exactly.
 */
public class IntProgression implements Iterable<Integer>, KMappedMarker {
    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Alignment happens only when start is short of the end in the step's direction. For start
        // 0, end 10, step 3, endMod is 1 and startMod is 0, so 1 is cut off and last is 9. For
        // step -3 from 10 down to 0, last becomes 1.
        if (step > 0 ? start < endInclusive : start > endInclusive) {
            // The distance from start to the end, taken modulo the step, is cut off the end.
            int s = Math.abs(step);
            int endMod = Math.floorMod(endInclusive, s);
            int startMod = Math.floorMod(start, s);
            endInclusive = step > 0 ? endInclusive - Math.floorMod(endMod - startMod, s)
                    : endInclusive + Math.floorMod(startMod - endMod, s);
        }
        this.first = start;
        this.last = endInclusive;
        this.step = step;
    }

    public final int first;
    public final int last;
    public final int step;

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public final Iterator<Integer> iterator() {
        return (Iterator) (new IntProgressionIterator(this.first, this.last, this.step));
    }
}
