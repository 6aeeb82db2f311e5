/*
 * Keeps a MessageListView and, when a reaction is chosen for a message, passes the message and
 * reaction type to a handler held by that view. MessageLongClickListener also reads listView to
 * attach the moderation dialog.
 */
package app.chat.messagelist;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ReactionSelectionListener implements MessageListView.c0_2,
                                                      MessageOptionsDialogFragment.c_2
{
    public final MessageListView listView;
    
    public ReactionSelectionListener(MessageListView myView)
    {
        listView = myView;
    }
    
    @Override
    public final void a(Message message, String reactionType)
    {
        MessageListView myView = listView;
        KProperty<Object>[] delegatedProperties = MessageListView.a1;
        Intrinsics.checkNotNullParameter(myView, "this$0");
        // A null reactionType throws here, while the message is passed on unchecked.
        Intrinsics.checkNotNullParameter(reactionType, "reactionType");
        myView.l0.a(message, reactionType);
    }
}
