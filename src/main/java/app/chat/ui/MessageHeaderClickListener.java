/*
 * Handles a click on the message-list header by passing v_2.c_2.a_2.a to e on the object that the
 * owning ChatFragment's l0 returns.
 */
package app.chat.ui;

import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

import app.observer.v_2;

import kotlin.jvm.internal.Intrinsics;

public final class MessageHeaderClickListener implements MessageListHeaderView.b_2 {

    public final ChatFragment owner;
    
    public MessageHeaderClickListener(ChatFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick() {
        ChatFragment this$0 = owner;
        int i = ChatFragment.F0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The owner is fixed at construction, so each click goes to the same fragment.
        this$0.l0().e(v_2.c_2.a_2.a);
    }
}
