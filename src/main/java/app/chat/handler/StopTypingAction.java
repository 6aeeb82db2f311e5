package app.chat.handler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.i_2;

/**
 * Calls stopTyping() on the receiver, which must be a ChatMessageHandler or invoke throws
 * ClassCastException.
 */
public final class StopTypingAction extends i_2 implements Function0 {
     public StopTypingAction(Object obj) {
        super(0, obj, ChatMessageHandler.class, "stopTyping", "stopTyping()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ChatMessageHandler) this.receiver).stopTyping();
        return Unit.INSTANCE;
    }
}
