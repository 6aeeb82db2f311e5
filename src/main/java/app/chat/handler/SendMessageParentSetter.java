/*
 * A one-argument function that copies the parent id of a captured message onto the message being
 * sent, giving it the same parent.
 */
package app.chat.handler;

import io.getstream.chat.android.client.models.Message;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendMessageParentSetter extends Lambda implements Function1 {
    public final Message $message;

    public SendMessageParentSetter(Message message) {
        super(1);
        this.$message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        Message message = (Message) obj;
        Intrinsics.checkNotNullParameter(message, "$this$sendMessage");
        // The id is read at call time from the captured message, and a null parent id overwrites
        // any existing one with null.
        message.setParentId(this.$message.getParentId());
        return Unit.INSTANCE;
    }
}
