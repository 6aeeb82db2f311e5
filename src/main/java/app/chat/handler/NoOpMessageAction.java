/*
 * A shared, stateless one-argument function over a Message that does nothing except reject a null
 * argument.
 */
package app.chat.handler;

import io.getstream.chat.android.client.models.Message;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpMessageAction extends Lambda implements Function1 {
    /**
     * Built once in the static initializer; reuse this instance rather than constructing new ones.
     */
    public static final NoOpMessageAction INSTANCE;

    static {
        NoOpMessageAction noOpMessageAction = new NoOpMessageAction();
        INSTANCE = noOpMessageAction;
    }

     public NoOpMessageAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws from this check, and a non-Message argument fails the cast first.
        Intrinsics.checkNotNullParameter((Message) obj, "$this$null");
        return Unit.INSTANCE;
    }
}
