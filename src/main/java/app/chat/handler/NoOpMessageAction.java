package app.chat.handler;

import io.getstream.chat.android.client.models.Message;

import nt.p_2;

import yt.l_2;

import kotlin.jvm.internal.k_2;
import kotlin.jvm.internal.m_2;

/**
 * One shared instance is created in the static initializer, and invoking it leaves the message
 * unchanged.
 */
public final class NoOpMessageAction extends m_2 implements l_2 {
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
        k_2.f("$this$null", (Message) obj);
        return p_2.a;
    }
}
