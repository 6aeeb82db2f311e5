package app.chat.handler;

import io.getstream.chat.android.client.models.Message;

import nt.p_2;

import yt.l_2;

import kotlin.jvm.internal.k_2;
import kotlin.jvm.internal.m_2;

/**
 * Applied to a message sent with custom attachments, giving it the captured message's parent id so
 * both share one parent.
 */
public final class SendAttachmentsParentSetter extends m_2 implements l_2 {
    public final Message $message;

    public SendAttachmentsParentSetter(Message message) {
        super(1);
        this.$message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        Message message = (Message) obj;
        k_2.f("$this$sendMessageWithCustomAttachments", message);
        message.setParentId(this.$message.getParentId());
        return p_2.a;
    }
}
