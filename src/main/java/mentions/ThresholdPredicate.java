/*
 * A stateless singleton predicate on a kotlin Pair. It returns true when the pair's second value,
 * read as an int, is below 3: distances 0, 1 and 2 pass, and 3 fails.
 */
package mentions;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThresholdPredicate extends Lambda implements Function1 {
    public static final ThresholdPredicate INSTANCE = new ThresholdPredicate();

    public ThresholdPredicate() {
        super(1);
    }

    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        return Boolean.valueOf(((Number) pair.getSecond()).intValue() < 3);
    }
}
