/*
 * A stateless singleton function that takes a kotlin Pair and returns its first element cast to
 * User. A null pair fails the parameter check, and a first element of another type throws
 * ClassCastException.
 */
package mentions;

import io.getstream.chat.android.client.models.User;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairUserSelector extends Lambda implements Function1 {
    public static final PairUserSelector INSTANCE = new PairUserSelector();

    public PairUserSelector() {
        super(1);
    }

    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        return (User) pair.getFirst();
    }
}
