package mentions;

import aa.g_2;

import java.util.Comparator;

import nt.i_2;

/* Orders pairs by their integer second value. */
public final class PairValueComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // Casts both arguments to i_2 and reads v as a Number, so any other element type throws
        // ClassCastException.
        return g_2.f(((Number) ((i_2) t).v).intValue(), ((Number) ((i_2) t2).v).intValue());
    }
}
