/*
 * Handles a click on a message's reply area, either for the list view itself when kind is 0 or by
 * forwarding to a listener fetched from a supplier on each click. For kind 0, a message with
 * replies goes to one view handler. Otherwise a message quoting another goes to a second handler
 * with the quoted id, and a message with neither is ignored.
 */
package app.chat.messagelist;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ReplyClickListener
        implements MessageListView.p_2
{
    public final int kind;
    public final Object target;
    
    public ReplyClickListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
    
    // kind 0 handles the click for the list view itself; any other kind
    // forwards the click to a lazily supplied listener.
    @Override
    public final void a(Message message)
    {
        switch (kind)
        {
            case 0: {
                MessageListView view = (MessageListView) target;
                KProperty<Object>[] delegatedProperties = MessageListView.a1;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(message, "message");
                // Reply count wins: a message with 3 replies and a reply id set goes only to the
                // first handler.
                if (message.getReplyCount() > 0) {
                    view.d0_3.a(message);
                } else if (message.getReplyMessageId() != null) {
                    MessageListView.f0_2 replyListener = view.e0;
                    String replyMessageId = message.getReplyMessageId();
                    // The id is read from the message a second time, and this check throws if that
                    // read gives null.
                    Intrinsics.checkNotNull(replyMessageId);
                    replyListener.a(replyMessageId);
                }
                break;
            }
            default: {
                Function0 realListener = (Function0) target;
                Intrinsics.checkNotNullParameter(realListener, "$realListener");
                Intrinsics.checkNotNullParameter(message, "message");
                ((MessageListView.p_2) realListener.invoke())
                .a(message);
            }
        }
    }
}
