/*
 * Keeps the chat header and message input in step with the message list mode. In thread mode, both
 * lazily obtained view models get the thread's parent message, as the header's selected message
 * and as the input's active thread. In normal mode both are cleared to null. Any other mode leaves
 * them as they are.
 */
package app.profile;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel;
import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel;
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel;
import io.getstream.chat.android.client.models.Message;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ChatDetailObserver implements Observer {

    /**
     * Holds the Lazy for the input view model (the second constructor argument), read through
     * getValue only when a mode change needs it.
     */
    public final Object messageInputViewModel;

    public final Object messageListHeaderViewModel;

    public ChatDetailObserver(Lazy obj, Lazy obj2) {
        this.messageListHeaderViewModel = obj;
        this.messageInputViewModel = obj2;
    }

    @Override
    public final void onChanged(Object event) {
        Lazy v = (Lazy)
                this.messageListHeaderViewModel;

        Lazy v2 = (Lazy)
                this.messageInputViewModel;

        Intrinsics.checkNotNullParameter(v, "$messageListHeaderViewModel$delegate");
        Intrinsics.checkNotNullParameter(v2, "$messageInputViewModel$delegate");
        if (event instanceof MessageListViewModel.Mode.Thread) {
            // getValue resolves the Lazy, so the view model is obtained on the first mode change
            // that reaches this point.
            MessageListHeaderViewModel header = (MessageListHeaderViewModel) v.getValue();
            MessageListViewModel.Mode.Thread replied = (MessageListViewModel.Mode.Thread) event;
            Message message = replied.parent;
            header.getClass();
            Intrinsics.checkNotNullParameter(message, "message");
            header.selectedMessage.setValue(message);
            MessageInputViewModel input = (MessageInputViewModel) v2.getValue();
            Message parentMessage = replied.parent;
            Intrinsics.checkNotNullParameter(parentMessage, "parentMessage");
            input.activeThread.setValue(parentMessage);
        } else {
        // Normal is a singleton, so equality with its INSTANCE identifies the mode; setting both
        // values to null ends any active thread reply state.
        if (Intrinsics.areEqual(event, MessageListViewModel.Mode.Normal.INSTANCE)) {
            ((MessageListHeaderViewModel) v.getValue()).selectedMessage.setValue(null);
            ((MessageInputViewModel) v2.getValue()).activeThread.setValue(null);
        }
        }
    }
}
