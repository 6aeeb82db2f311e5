/*
 * Mediator that takes its chat state from the source by adding it under an ObserverDispatcher2 of
 * kind 0 that targets this instance.
 */
package app.observer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import chat.ChatState

/** Follows the chat state of its source; a null state leaves the last one. */
class NotifyingLiveData(source: LiveData<ChatState?>) : MediatorLiveData<ChatState>() {
    init {
        addSource(source, ObserverDispatcher2(0, this))
    }
}
