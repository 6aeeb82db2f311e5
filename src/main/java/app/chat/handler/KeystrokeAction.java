/*
 * Wraps a MessageInputViewModel as a no-argument function; each call forwards to its keystroke
 * method and returns Unit.
 */
package app.chat.handler;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class KeystrokeAction extends FunctionReferenceImpl implements Function0 {
     public KeystrokeAction(Object obj) {
        // The receiver is stored uncast, so an object that is not a MessageInputViewModel fails
        // only when invoke casts it.
        super(0, obj, MessageInputViewModel.class, "keystroke", "keystroke()V", 0);
    }

    @Override
    public final Object invoke() {
        ((MessageInputViewModel) this.receiver).keystroke();
        return Unit.INSTANCE;
    }
}
