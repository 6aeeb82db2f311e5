/*
 * Forwards message-edit events from the message list to postMessageToEdit on the input view model.
 * It also exposes that method as a function reference so two forwarders can be compared.
 */
package app.chat.ui;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MessageEditForwarder implements MessageListView.MessageEditHandler, FunctionAdapter {
    
    public final MessageInputViewModel presenter;

    public MessageEditForwarder(MessageInputViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessageEdit(Message message) {
        presenter.postMessageToEdit(message);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        // Each call builds a new reference, so equality and hashing rely on
        // FunctionReferenceImpl's own equals and hashCode, not on object identity.
        return new FunctionReferenceImpl(1, presenter, MessageInputViewModel.class,
                "postMessageToEdit", "postMessageToEdit(Lio/getstream/chat/android/client/models/Message;)V", 0);
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must implement both interfaces; anything else is unequal, even if it
        // calls the same presenter.
        if ((other instanceof MessageListView.MessageEditHandler) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing follows the delegate, which keeps it consistent with equals.
        return getFunctionDelegate().hashCode();
    }
}
