/*
 * Steps through chars from first toward last and ends after returning last.
 */
package app.util.range;

import java.util.NoSuchElementException;

import kotlin.collections.CharIterator;

import kotlin.jvm.internal.Intrinsics;

public final class CharProgressionIterator extends CharIterator {

    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int nextValue;

    public CharProgressionIterator(char first, char last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements;
        // A positive step with first above last, or a negative step with first below last, means
        // no elements; 'c','a',1 gives an empty iterator.
        if (step > 0 ? Intrinsics.compare((int) first, (int) last) > 0 : Intrinsics.compare((int) first, (int) last) < 0) {
          hasElements = false;
        } else {
          hasElements = true;
        }
        this.hasNextValue = hasElements;
        nextValue = !hasNextValue ? last : first;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public char nextChar() {
        int value = nextValue;
        // Reaching last clears the flag instead of advancing, so 'a','c',1 yields a, b, c and a
        // fourth call throws. Last must be reachable from first in whole steps.
        if (value == last) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            nextValue += step;
        }
        return (char) value;
    }

}
