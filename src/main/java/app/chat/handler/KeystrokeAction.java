package app.chat.handler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.i_2;

/**
 * Calls keystroke() on the receiver, which must be a ChatMessageHandler or invoke throws
 * ClassCastException.
 */
public final class KeystrokeAction extends i_2 implements Function0 {
     public KeystrokeAction(Object obj) {
        super(0, obj, ChatMessageHandler.class, "keystroke", "keystroke()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ChatMessageHandler) this.receiver).keystroke();
        return Unit.INSTANCE;
    }
}
