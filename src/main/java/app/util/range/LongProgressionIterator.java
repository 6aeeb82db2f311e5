/*
 * Walks longs from first to last by step and ends after returning last.
 */
package app.util.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {
    public final long step;
    public final long last;
    public boolean hasNextValue;
    public long nextValue;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean hasElements = true;
        // A step pointing away from last gives no elements. NextValue then holds last, so the
        // first nextLong call throws.
        if (step > 0L ? first > last : first < last) {
            hasElements = false;
        }

        this.hasNextValue = hasElements;
        this.nextValue = !this.hasNextValue ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public long nextLong() {
        long value = this.nextValue;
        // Only an exact match with last ends the walk, so first 1, last 3, step 1 yields 1, 2, 3.
        if (value == this.last) {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }

            this.hasNextValue = false;
        } else {
            this.nextValue += this.step;
        }

        return value;
    }
}
