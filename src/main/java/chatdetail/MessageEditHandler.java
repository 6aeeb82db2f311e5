package chatdetail;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * Forwards an edit request on a message list item to the presenter.
 */
public final class MessageEditHandler implements MessageListView.r, zt.f_2 {
   public final p7.b_2 presenter;

   public MessageEditHandler(p7.b_2 presenter) {
      this.presenter = presenter;
   }

   @Override
   public final kotlin.Function<?> b() {
      // Describes the target method so equals and hashCode compare handlers by target rather than
      // identity.
      return new zt.i_2(1, this.presenter, p7.b_2.class, "postMessageToEdit", "postMessageToEdit(Lio/getstream/chat/android/client/models/Message;)V", 0);
   }

   @Override
   public final void a(Message message) {
      this.presenter.p.i(message);
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another handler of the same kind whose described target matches.
      return other instanceof MessageListView.r && other instanceof zt.f_2 ? kotlin.jvm.internal.Intrinsics.areEqual(this.b(), ((zt.f_2)other).b()) : false;
   }

   @Override
   public final int hashCode() {
      return this.b().hashCode();
   }
}
