// Stand-in for the Stream Chat Android UI components 5.x binding of MessageInputViewModel to
// MessageInputView (not served): the view's send goes to the view model, an edited message's text to
// the view; typing in the field is the user's keystrokes.
package io.getstream.chat.android.ui.message.input.viewmodel

import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.ui.message.input.MessageInputView

object MessageInputViewModelBinding {
    @JvmStatic
    fun bind(messageInputViewModel: MessageInputViewModel, messageInputView: MessageInputView, lifecycleOwner: LifecycleOwner) {
        messageInputView.setSendMessageHandler { text -> messageInputViewModel.sendMessage(text) }
        messageInputView.setTypingListener { typing -> if (typing) messageInputViewModel.keystroke() else messageInputViewModel.stopTyping() }
        // Only edits flow back to the view; the SDK's binding also passes members and commands.
        messageInputViewModel.editMessage.observe(lifecycleOwner) { message ->
            if (message != null) messageInputView.setInputText(message.text)
        }
    }
}
