/*
 * A range bounded by a start value and an inclusive end value.
 */
package app.util.range;

public interface ClosedRange<T extends Comparable<? super T>>  {
    T getStart();

    T getEndInclusive();
}
