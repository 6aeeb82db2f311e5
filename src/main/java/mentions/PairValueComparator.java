/*
 * Sorts ascending, so the lowest value comes first, as with the (User, distance) pairs that
 * UserDistanceMapper builds.
 */
package mentions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import kotlin.Pair;

/* Orders pairs by their integer second value. */
public final class PairValueComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // Values are compared after intValue(), so fractional Numbers are truncated first.
        return Intrinsics.compare(((Number) ((Pair) t).getSecond()).intValue(), ((Number) ((Pair) t2).getSecond()).intValue());
    }
}
