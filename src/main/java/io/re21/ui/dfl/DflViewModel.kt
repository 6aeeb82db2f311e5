/*
 * Exposes the signed-in user and the card list; the list is reloaded whenever forceRefresh is set,
 * through a switchMap that swaps in a new DflListResource.
 */
package io.re21.ui.dfl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.dfl.DflListResource
import app.dfl.DflRepository
import app.profile.UserRepository
import io.re21.vo.MiddlewareUser
import kotlinx.coroutines.flow.map

/** The literacy home: the logged-in user and the list of hero cards. */
class DflViewModel(
    private val dflRepository: DflRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    private val forceRefresh = MutableLiveData(false)

    /**
     * No stored user maps to null rather than an error.
     */
    val user: LiveData<MiddlewareUser?> =
        userRepository.preferenceStorage.userOrNullFlow.map { it?.let { user -> MiddlewareUser.fromPref(user) } }.asLiveData()

    /** The cards; a forced refresh fetches again even within the hour. */
    val dfls = Transformations.switchMap(forceRefresh) { force ->
        DflListResource(dflRepository, force == true, dflRepository.appExecutors, dflRepository.preferenceStorage).asLiveData()
    }

    fun refresh() {
        // Each call sets true again, which LiveData still delivers, so every call starts a new
        // forced fetch; it must run on the main thread.
        forceRefresh.value = true
    }
}
