/*
 * Pages the user's connections of one status and keeps the load states and item count in step with
 * what is shown. uiState picks the status; contacts maps it to a Pager, and every PagingData it
 * emits updates items and loadStates as a side effect, which count and state then read. select and
 * onScrolled change uiState, but only a change of status restarts paging. The four actions launch
 * their use cases in viewModelScope and return the launched Job, which is cancelled when the view
 * model is cleared.
 */
package io.re21.ui.fin.contactlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.calridor.CalriDorRemoteMediator
import app.calridor.CalriDorRepository
import app.calridor.UserConnectionStatusLambda
import calridor.AcceptVelsaVioUseCase
import calridor.BlockCoachUseCase
import calridor.RejectVelsaVioUseCase
import calridor.UnblockCoachUseCase
import io.re21.vo.UserConnection
import io.re21.vo.UserConnectionStatus
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/** The status whose connections are listed, and whether a new choice still wants the list at its top. */
data class ContactUiState(
    val status: UserConnectionStatus,
    val selectionActive: Boolean
)

/**
 * The user's coach connections of the chosen status, paged from the cache that the remote
 * mediator fills, and the accept, reject, block and unblock actions on one of them.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ContactListViewModel(
    private val repository: CalriDorRepository,
    val acceptInvitationUseCase: AcceptVelsaVioUseCase,
    val rejectInvitationUseCase: RejectVelsaVioUseCase,
    val blockCoachUseCase: BlockCoachUseCase,
    val unblockCoachUseCase: UnblockCoachUseCase
) : ViewModel() {

    /**
     * Starts on accepted connections with the move-to-top flag set.
     */
    val uiState = MutableStateFlow(ContactUiState(UserConnectionStatus.Accepted, true))

    private val idle = LoadState.NotLoading(false)

    /**
     * Refresh starts as Loading and prepend and append as not loading with no end reached, and
     * there are no mediator states, until the first page data arrives.
     */
    private val loadStates = MutableStateFlow(CombinedLoadStates(LoadStates(LoadState.Loading, idle, idle), null))

    /** The load states of the list on show. */
    val state: StateFlow<CombinedLoadStates> = loadStates

    /**
     * distinctUntilChanged drops uiState updates that keep the same status, so onScrolled never
     * reloads; flatMapLatest cancels the old pager when the status changes.
     */
    val contacts: Flow<PagingData<UserConnection>> = uiState
        .map { it.status }
        .distinctUntilChanged()
        .flatMapLatest { status -> pager(status)?.flow ?: emptyFlow() }
        .onEach {
            items = it.items
            loadStates.value = it.loadStates
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)

    /**
     * Written only from contacts, so it stays empty, and count returns 0, until that flow is
     * collected.
     */
    private var items: List<UserConnection> = emptyList()

    /** How many connections the list holds now. */
    fun count(): Int = items.size

    /** Lists the connections of another status, scrolled back to the top. */
    fun select(status: UserConnectionStatus) {
        // Choosing the status already shown sets selectionActive back to true but does not reload.
        uiState.value = ContactUiState(status, true)
    }

    /** The list was scrolled, so it no longer needs moving to the top. */
    fun onScrolled() {
        // Keeps the status, so paging is not restarted.
        uiState.value = uiState.value.copy(selectionActive = false)
    }

    fun accept(connection: UserConnection) = viewModelScope.launch { acceptInvitationUseCase(connection) }

    fun reject(connection: UserConnection) = viewModelScope.launch { rejectInvitationUseCase(connection) }

    fun block(connection: UserConnection) = viewModelScope.launch { blockCoachUseCase(connection) }

    fun unblock(connection: UserConnection) = viewModelScope.launch { unblockCoachUseCase(connection) }

    // With no signed-in user there is nothing to list.
    @Suppress("UNCHECKED_CAST")
    private fun pager(status: UserConnectionStatus): Pager<Int, UserConnection>? {
        // Looked up each time the status changes, so a user who signs in later is picked up on the
        // next status change; until then the list gets an empty flow and loadStates keep their
        // last value.
        val user = repository.userHelper.getLoggedInUser() ?: return null
        val sourceFactory = UserConnectionStatusLambda(repository, status)
        // Pages of 20; the mediator works on this user and status, and the factory lambda is
        // called again each time Paging needs a new source after an invalidation.
        return Pager(
            config = PagingConfig(pageSize = 20),
            remoteMediator = CalriDorRemoteMediator(user, status, repository.userConnectionDao, repository.database, repository.transactionRunner),
            pagingSourceFactory = { sourceFactory.invoke() as PagingSource<Int, UserConnection> }
        )
    }
}
