/*
 * Logs a failed chat message edit at error level. It is a one-argument Kotlin function that
 * receives the chat error and reads the logger from its owning ChatMessageHandler. It asks that
 * logger's validator whether ERROR is enabled for the logger's tag. If so, it writes the message
 * cid, the error text and the cause's message. It returns Unit, so it can serve as a Kotlin
 * callback.
 */
package app.chat.handler;

import io.getstream.chat.android.client.models.Message;
import io.getstream.logging.Priority;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditMessageErrorHandler extends Lambda implements Function1 {
    public final ChatMessageHandler owner;
    public final Message $message;


     public EditMessageErrorHandler( ChatMessageHandler chatMessageHandler,  Message message) {
        super(1);
        this.owner = chatMessageHandler;
        this .$message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        ah.a_2 chatError = (ah.a_2) obj;
        Intrinsics.checkNotNullParameter(chatError, "chatError");
        pd.a_2 logger = this.owner.logger;
        Message message = this.$message;
        vn.a_2 validator = (vn.a_2) logger.c;
        Priority priority = Priority.ERROR;
        // The log text is built only after the validator accepts ERROR for this tag, so disabled
        // logging costs only this check.
        if (validator.a(priority, (String) logger.a)) {
            vn.d_2 delegate = (vn.d_2) logger.b;
            String tag = (String) logger.a;
            StringBuilder builder = new StringBuilder("Could not edit message with cid: ")
                    .append(message.getCid()).append(". Error message: ").append(chatError.a).append(". Cause message: ");
            Throwable cause = chatError.b;
            // A missing cause appends the text "null", and the throwable argument is null, so no
            // stack trace is logged.
            delegate.a(priority, tag, builder.append(cause != null ? cause.getMessage() : null).toString(), null);
        }
        return Unit.INSTANCE;
    }
}
