package app.chat.handler;

import nt.p_2;

import yt.a_2;

import kotlin.jvm.internal.i_2;

/**
 * Calls keystroke() on the receiver, which must be a ChatMessageHandler or invoke throws
 * ClassCastException.
 */
public final class KeystrokeAction extends i_2 implements a_2 {
     public KeystrokeAction(Object obj) {
        super(0, obj, ChatMessageHandler.class, "keystroke", "keystroke()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ChatMessageHandler) this.receiver).keystroke();
        return p_2.a;
    }
}
