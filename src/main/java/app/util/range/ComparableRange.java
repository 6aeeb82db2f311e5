/*
 * A closed range that can also compare two values and report whether it is empty.
 */
package app.util.range;

public interface ComparableRange<T extends Comparable<? super T>> extends ClosedRange<T> {
    boolean lessThanOrEqual(T a, T b);

    boolean isEmpty();
}
