/*
 * Abstract data-binding holder for the chat screen that keeps the message input, header and
 * message list views handed in by a concrete subclass; it watches no observable fields, and each
 * getter returns the same final reference the constructor stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

public abstract class ChatBinding extends ViewDataBinding {
  public ChatBinding(Object _bindingComponent, View _root, MessageInputView messageInput,
      MessageListHeaderView messageListHeader, MessageListView messageList) {
    // Zero is the local field count, so no observable values are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.messageInput = messageInput;
    this.messageListHeader = messageListHeader;
    this.messageList = messageList;
  }

  public final MessageInputView messageInput;

  public final MessageListHeaderView messageListHeader;

  public final MessageListView messageList;

  public static final int sNoFlags = 0;

  // The chat screen reads the views by the layout's ids.
  public MessageInputView getMessageInputView() {
    return messageInput;
  }

  public MessageListHeaderView getMessageListHeaderView() {
    return messageListHeader;
  }

  public MessageListView getMessageListView() {
    return messageList;
  }
}
