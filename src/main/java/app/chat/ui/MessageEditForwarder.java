package app.chat.ui;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import p7.MessageEditPresenter;

import kotlin.Function;

import zt.f_2;
import zt.i_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts MessageListView's edit callback to the presenter's postMessageToEdit, passing the message
 * straight on.
 */
public final class MessageEditForwarder implements MessageListView.r, f_2 {
    
    public final MessageEditPresenter presenter;

    public MessageEditForwarder(MessageEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Message message) {
        presenter.p.i(message);
    }

    @Override
    public final Function<?> b() {
        return new i_2(1, presenter, MessageEditPresenter.class,
                "postMessageToEdit", "postMessageToEdit(Lio/getstream/chat/android/client/models/Message;)V", 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another object of both interfaces can match; anything else, null included, is
        // unequal.
        if ((other instanceof MessageListView.r) && (other instanceof f_2)) {
            return Intrinsics.areEqual(b(), ((f_2) other).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
