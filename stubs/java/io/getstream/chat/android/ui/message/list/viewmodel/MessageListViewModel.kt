// Stand-in for io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel (Stream Chat
// Android UI components 5.x, not served): a channel's messages as the list's state, the list's mode
// (the channel, or a message's thread) and the list's events.
package io.getstream.chat.android.ui.message.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message

/**
 * messageId is ignored in this stub, whereas the SDK's view model uses it to load that message and
 * scroll the list to it.
 */
class MessageListViewModel(
    cid: String,
    messageId: String? = null,
    client: ChatClient = ChatClient.instance(),
) : ViewModel() {

    sealed class State {
        object Loading : State()
        data class Result(val messages: List<Message>) : State()
        /** The screen is to close. */
        object NavigateUp : State()
    }

    sealed class Mode {
        /** The thread of the parent message is shown. */
        data class Thread(@JvmField val parent: Message) : Mode()
        object Normal : Mode()
    }

    sealed class Event {
        object BackButtonPressed : Event()
    }

    private val channelState = client.channelState(cid)
    private val _state = MediatorLiveData<State>()
    private val _mode = MutableLiveData<Mode>(Mode.Normal)

    val state: LiveData<State> = _state
    val mode: LiveData<Mode> = _mode

    init {
        _state.value = State.Loading
        _state.addSource(channelState.messages.asLiveData()) { _state.value = State.Result(it) }
    }

    /** Back leaves an open thread for the channel, else closes the screen. */
    fun onEvent(event: Event) {
        when (event) {
            Event.BackButtonPressed ->
                if (_mode.value is Mode.Thread) _mode.value = Mode.Normal else _state.value = State.NavigateUp
        }
    }
}
