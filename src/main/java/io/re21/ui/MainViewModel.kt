/*
 * Main view model that exposes auth state, unviewed push state, the app version and the stored
 * user as observable data, and starts its startup coroutine when created. App-version resources
 * are observed forever and their non-null data is republished as events in appVersion, which the
 * activity observes; that observer is removed when the model is cleared. It also subscribes the
 * device to two general push topics.
 */
package io.re21.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import api.Re21Service as PrefsHolder
import app.auth.AuthInterceptor
import app.main.observers.ViewModelStartCoroutine
import app.net.Event
import app.preferences.PreferenceStorage
import app.profile.AppVersionViewModel
import app.profile.RepositoryHolder
import app.profile.UserRepository
import app.profile.UserRepositoryHolder
import app.sync.SyncScheduler
import app.tracker.flows.HasTransactionsUseCase
import com.google.firebase.messaging.FirebaseMessaging
import io.re21.repository.auth.AuthRepository
import io.re21.vo.AppVersion
import io.re21.vo.MiddlewareUser
import io.re21.vo.Resource
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel constructor(
    val prefsHolder: PrefsHolder,
    val preferenceStorage: PreferenceStorage,
    val authRepository: AuthRepository,
    val pushMessageRepository: UserRepositoryHolder,
    val userRepository: UserRepository,
    appVersionRepository: RepositoryHolder,
    val settingsStore: AuthInterceptor,
    val tasksManager: HasTransactionsUseCase,
    val tasks: SyncScheduler
) : ViewModel() {

    internal var pendingJob: Job? = null
    private var initJob: Job? = null

    val authState  = preferenceStorage.observeAuthState()


    val isPushReady = pushMessageRepository.userRemote.observeHasUnviewed()
    /**
     * Despite its name, carries Resource<AppVersion> values from the app version view model, which
     * networkObserver consumes.
     */
    val userLiveData = AppVersionViewModel(appVersionRepository, appVersionRepository.appExecutors).result

    val appVersion = MutableLiveData<Event<AppVersion>>()

    val returnToGoalDetail = MutableLiveData<Event<Unit>>()

    val clearDataForPointsRefresh = MutableLiveData<Event<Unit>>()

    val networkObserver = Observer<Resource<AppVersion>> { resource ->
        resource.data?.let { appVersion.value = Event(it) }
    }

    /**
     * Each stored user maps to a success resource, null when nobody is stored; collection stops 5
     * seconds after the last active observer leaves and restarts on the next.
     */
    val userLiveFlow = liveData(context = EmptyCoroutineContext, timeoutInMs = 5000) {
        preferenceStorage.user.collect { localUser ->
            if (localUser == null) {
                emit(Resource.success(null))
            } else {
                emit(Resource.success(MiddlewareUser.fromPref(localUser)))
            }
        }
    }

    init {
        userLiveData.observeForever(networkObserver)
        FirebaseMessaging.getInstance().subscribeToTopic("general")
        FirebaseMessaging.getInstance().subscribeToTopic("mfi")

        initJob?.cancel(null)
        // Runs in viewModelScope, so it is cancelled when the model is cleared.
        initJob = viewModelScope.launch(block = ViewModelStartCoroutine(this))
    }

    override fun onCleared() {
        userLiveData.removeObserver(networkObserver)
    }


}
