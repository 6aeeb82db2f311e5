/*
 * Maps the stored user to the chat list's state, shared as a StateFlow for the screen to collect.
 */
package io.re21.ui.fin.chatlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.PreferenceStorage
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The signed-in user's chat id, and whether chat is open to them (they have a coach connection). */
data class ChatListUiState(
    val userId: String,
    val isUnlocked: Boolean
)

/**
 * Starts collecting at construction because of SharingStarted.Eagerly and runs until the view
 * model is cleared; until the first user arrives the state is an empty id with chat locked.
 */
class ChatListViewModel(
    preferenceStorage: PreferenceStorage
) : ViewModel() {

    /**
     * A connectionCount of 0 gives a locked state; any count of 1 or more unlocks chat.
     */
    val uiState: StateFlow<ChatListUiState> = preferenceStorage.user
        .map { ChatListUiState(it.id.toString(), it.connectionCount > 0) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ChatListUiState("", false))
}
