/*
 * Links chat list UI state to the channel list while the view lifecycle is at least the given
 * state, with two sibling collectors that restart on each re-entry and are cancelled when the
 * lifecycle drops below it. One collector narrows the channel filters to a user id, and the other
 * switches between the channel list and the empty view.
 */
package ui.chatlist

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.getstream.chat.android.client.models.Filters
import io.re21.ui.fin.chatlist.ChatListFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Collects chat list flows when started.
 */
class ChatListLifecycleLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val fragment2: ChatListFragment,
) {
    suspend fun run() {
        fragment
            .viewLifecycleOwner
            .lifecycle
            .repeatOnLifecycle(state) {
                launch {
                    fragment2.chatListViewModel.uiState
                        .map { it.userId }
                        .distinctUntilChanged()
                        .collect { userId ->
                            if (userId.isNotEmpty() &&
                                userId != fragment2.currentUserId
                            ) {
                                // For user id "u1", only messaging channels whose members include
                                // "u1" are shown; empty ids and the fragment's currentUserId leave
                                // the filters unchanged.
                                fragment2.channelViewModel.setFilters(
                                    Filters.and(
                                        Filters.eq("type", "messaging"),
                                        Filters.`in`("members", listOf(userId))
                                    )
                                )
                            }
                        }
                }
                launch {
                    fragment2.chatListViewModel.uiState
                        .map { it.isUnlocked }
                        .distinctUntilChanged()
                        .collect { isUnlocked ->
                            Logger.log("Chat unlocked: $isUnlocked")
                            // The first value after each restart is applied again, because
                            // distinctUntilChanged starts over with every new collection.
                            fragment2.binding.channelListView.isVisible = isUnlocked
                            fragment2.binding.emptyView.isVisible = !isUnlocked
                        }
                }
            }
    }
}
