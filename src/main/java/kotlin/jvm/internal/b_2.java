/*
 * Read-only iterator over an array: the cursor v starts at index 0 and next returns each element
 * in order. Stepping past the end turns the array index error into NoSuchElementException and
 * restores the cursor. remove always throws.
 */
package kotlin.jvm.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2<T> implements Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Index of the next element to return; equals the array length once exhausted.
     */
    public int v;

    public final T[] u;

    public b_2(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.u = array;
    }

    @Override
    public final void forEachRemaining(java.util.function.Consumer consumer) {
        Iterator.super.forEachRemaining(consumer);
    }

    @Override
    public final boolean hasNext() {
        return this.v < this.u.length;
    }

    @Override
    public final T next() {
        try {
            T[] array = this.u;
            int position = this.v++;
            return array[position];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the post-increment so a failed next leaves the cursor at the array length and
            // hasNext keeps returning false.
            --this.v;
            NoSuchElementException exception = new NoSuchElementException(e.getMessage());
            throw exception;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
