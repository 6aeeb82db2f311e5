// Stand-in for io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel (Stream Chat
// Android UI components 5.x, not served): sends the typed text to the channel (to the open thread's
// parent when there is one), or as the new text of the message being edited.
package io.getstream.chat.android.ui.message.input.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message

class MessageInputViewModel(
    private val cid: String,
    private val client: ChatClient = ChatClient.instance(),
) : ViewModel() {

    /** The parent message whose thread new messages go to, or null for the channel. */
    @JvmField
    val activeThread = MutableLiveData<Message?>()

    /** The message being edited, or null. */
    @JvmField
    val editMessage = MutableLiveData<Message?>()

    fun postMessageToEdit(message: Message) {
        editMessage.value = message
    }

    /** The user typed: the channel's members see them typing. */
    fun keystroke() {
        client.keystroke(cid.substringBefore(':'), cid.substringAfter(':'))
    }

    /** The user stopped typing (emptied the field or sent). */
    fun stopTyping() {
        client.stopTyping(cid.substringBefore(':'), cid.substringAfter(':'))
    }

    fun sendMessage(text: String) {
        stopTyping()
        val editing = editMessage.value
        if (editing != null) {
            // An edit goes through sendMessage here; the SDK's view model has a separate
            // editMessage call for it.
            client.updateMessage(editing.copy().apply { this.text = text }).enqueue {}
            editMessage.value = null
            return
        }
        val message = Message(text).apply { parentId = activeThread.value?.id }
        client.sendMessage(cid.substringBefore(':'), cid.substringAfter(':'), message).enqueue {}
    }
}
