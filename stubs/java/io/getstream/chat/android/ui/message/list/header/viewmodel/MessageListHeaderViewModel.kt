// Stand-in for io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel
// (Stream Chat Android UI components 5.x, not served): the channel the header names, and the message
// whose thread is open, and the other members typing.
package io.getstream.chat.android.ui.message.list.header.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import kotlinx.coroutines.flow.map

class MessageListHeaderViewModel(
    cid: String,
    client: ChatClient = ChatClient.instance(),
) : ViewModel() {
    /**
     * The SDK's typingUsers gives User objects, not the display names built below.
     */
    private val channelState = client.channelState(cid)

    /** The channel as it stands after each change of its members or messages. */
    val channel: LiveData<Channel> = channelState.members.map { channelState.toChannel() }.asLiveData()

    /** The other members typing now. */
    val typingUsers: LiveData<List<String>> = channelState.typing
        .map { users -> users.filter { it.id != client.getCurrentUser()?.id }.map { it.name.ifEmpty { it.id } } }
        .asLiveData()

    /** The parent message of the open thread, or null. */
    @JvmField
    val selectedMessage = MutableLiveData<Message?>()
}
