/*
 * Walks ints from first to last by step and ends after returning last.
 */
package app.util.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements;
        // The iterator is empty when the step points away from last, for example first 5, last 1,
        // step 1. NextValue is then set to last, so the next call throws.
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        } else {
            hasElements = true;
        }
        this.hasNextValue = hasElements;
        nextValue = !hasNextValue ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public int nextInt() {
        int value;
        value = this.nextValue;
        // The walk stops only when nextValue equals last, so first 2, last 4, step 1 yields 2, 3,
        // 4.
        if (value == last) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            } else {
                hasNextValue = false;
            }
        } else {
            nextValue += step;
        }

        return value;
    }
}
