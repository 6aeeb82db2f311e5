/*
 * Runs the township filter as a coroutine body. invoke calls filterByTownship on the list view
 * model directly and returns Unit, so the call completes at once without suspending.
 */
package app.mfi

import io.re21.features.mfi.presentation.MfiListViewModel
import io.re21.vo.Township
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the MFIs of the township picked in the filter, in the list view model's scope. */
class TownshipFilterJob(
    private val viewModel: MfiListViewModel,
    private val township: Township,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.filterByTownship(township)
        return Unit
    }
}
