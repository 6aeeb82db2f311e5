/*
 * Loads two tracker lists as one combined resource, then decides the first screen once. The
 * resource is rebuilt from loadTrigger through switchMap, so retry restarts both loads. route
 * reads the stored login and onboarding flags once and posts the destination as an Event.
 */
package io.re21.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.net.Event
import app.preferences.PreferenceStorage
import app.tracker.flows.TransactionFlagUseCase
import app.tracker.flows.TransactionsByTypeUseCase
import io.re21.vo.Resource
import io.re21.vo.Status
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Loads the transaction categories and book types before any screen opens, then picks the first
 * screen from the stored state: the main screen for a logged-in user (one who logged in from the
 * intro skipped the rest of the onboarding), else onboarding until it is completed, then login.
 */
class SplashViewModel(
    private val categoriesUseCase: TransactionsByTypeUseCase,
    private val bookTypesUseCase: TransactionFlagUseCase,
    private val preferenceStorage: PreferenceStorage
) : ViewModel() {

    enum class Destination { ONBOARDING, LOGIN, MAIN }

    /**
     * Starts with a value, so both loads begin as soon as resource is first observed.
     */
    private val loadTrigger = MutableLiveData(Unit)

    private val routed = MutableLiveData<Event<Destination>>()

    /** One Event per decision, so a recreated activity doesn't route twice. */
    val destination: LiveData<Event<Destination>> = routed

    /** Loading while either list loads, the first error if one fails, success once both loaded. */
    val resource: LiveData<Resource<Unit>> = Transformations.switchMap(loadTrigger) {
        // combine emits only after both flows have emitted once, then again on each emission of
        // either, each time with both latest values. Example: categories loading and book types
        // success gives loading; both success gives success.
        categoriesUseCase(TransactionsByTypeUseCase.Param())
            .combine(bookTypesUseCase(Unit)) { categoriesResource, bookTypesResource ->
                val categories = categoriesResource as Resource<*>
                val bookTypes = bookTypesResource as Resource<*>
                when {
                    // The categories are checked first, so if both lists fail, the categories'
                    // code and error are reported. An ERROR resource must carry an error, or the
                    // !! throws.
                    categories.status == Status.ERROR -> Resource.error(code = categories.code, error = categories.error!!)
                    bookTypes.status == Status.ERROR -> Resource.error(code = bookTypes.code, error = bookTypes.error!!)
                    categories.status == Status.SUCCESS && bookTypes.status == Status.SUCCESS -> Resource.success(Unit)
                    else -> Resource.loading<Unit>()
                }
            }
            .asLiveData()
    }

    /** Loads both lists again after an error. */
    fun retry() {
        // A new value makes switchMap drop the old combined source and start both loads again. It
        // sets value, so it must be called on the main thread.
        loadTrigger.value = Unit
    }

    /**
     * Held in the view model, so it survives activity recreation and blocks a second decision.
     */
    private var routing = false

    /** Called once the lists have loaded; later calls do nothing. */
    fun route() {
        if (routing) return
        routing = true
        viewModelScope.launch {
            // A logged-in user goes to the main screen even if onboarding was never completed;
            // first() takes each flag's current stored value once.
            val destination = when {
                preferenceStorage.isLoggedInFlow.first() -> Destination.MAIN
                !preferenceStorage.onboardingCompletedFlow.first() -> Destination.ONBOARDING
                else -> Destination.LOGIN
            }
            routed.value = Event(destination)
        }
    }
}
