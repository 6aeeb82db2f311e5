/*
 * Adapts MessageInputViewModel.postMessageToEdit to MessageListView's edit-handler interface and
 * forwards each edited message unchanged. As a Kotlin FunctionAdapter it exposes a function
 * reference to that method, and equals and hashCode are built on that reference. Two handlers
 * wrapping the same presenter therefore compare equal and hash alike.
 */
package chatdetail;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel;
import io.getstream.chat.android.ui.message.list.MessageListView;

public final class MessageEditHandler implements MessageListView.MessageEditHandler, kotlin.jvm.internal.FunctionAdapter {
   public final MessageInputViewModel presenter;

   public MessageEditHandler(MessageInputViewModel presenter) {
      this.presenter = presenter;
   }

   @Override
   public final kotlin.Function<?> getFunctionDelegate() {
      // A new reference is created on every call, so equality relies on FunctionReferenceImpl
      // comparing receiver, owner, name and signature rather than identity.
      return new kotlin.jvm.internal.FunctionReferenceImpl(1, this.presenter, MessageInputViewModel.class, "postMessageToEdit", "postMessageToEdit(Lio/getstream/chat/android/client/models/Message;)V", 0);
   }

   @Override
   public final void onMessageEdit(Message message) {
      this.presenter.postMessageToEdit(message);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof MessageListView.MessageEditHandler && other instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(this.getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
