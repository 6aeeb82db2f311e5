/*
 * Wraps a MessageInputViewModel as a no-argument function; each call forwards to its stopTyping
 * method and returns Unit.
 */
package app.chat.handler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StopTypingAction extends FunctionReferenceImpl implements Function0 {
     public StopTypingAction(Object obj) {
        // The receiver is stored uncast, so a receiver of the wrong type fails only when invoke
        // casts it.
        super(0, obj, MessageInputViewModel.class, "stopTyping", "stopTyping()V", 0);
    }

    @Override
    public final Object invoke() {
        ((MessageInputViewModel) this.receiver).stopTyping();
        return Unit.INSTANCE;
    }
}
