/*
 * Handles every non-null auth state for as long as the MainViewModel scope lives. On login it
 * resets session data and tasks, sets the Crashlytics user id and may start the first-time tracker
 * flow; on logout it sets the first-time flag back to true.
 */
package app.main.observers

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.re21.ui.MainViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

fun MainViewModel.observeAuthState() {
  viewModelScope.launch {
    authState.filterNotNull().collect { authState ->
      if (authState.isLoggedIn) {
        userRepository.sessionStore.clear()
        tasks.cancelAll()
        tasks.clear()
        // Set user id
        val user = userRepository.userHelper.getLoggedInUser()
        if (user != null) {
          FirebaseCrashlytics.getInstance().setUserId(user.id.toString())
        }
        // Cancelling first keeps a repeated login from leaving the earlier flow running.
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch {
          // A missing stored value counts as false, so tasksManager runs only when the flag is
          // true.
          val isFirstTime = preferenceStorage.isFirstTimeTrackerUserFlow.first() ?: false
          if (isFirstTime) {
            tasksManager(Unit).collect {
              Timber.d("IsFirstTime: MainViewModel: $it")
              if (it.isSuccess && isFirstTime) {
                preferenceStorage.setFirstTimeTrackerUser(it.data ?: true)
              }
            }
          }
        }
        // Cancels the pending flow once the stored flag becomes false; each login starts another
        // watcher.
        viewModelScope.launch {
          preferenceStorage.isFirstTimeTrackerUserFlow.filterNotNull().collect {
            Timber.d("IsFirstTime: DataStore: $it")
            if (!it) {
              Timber.d("IsFirstTime: Cancel: $it")
              pendingJob?.cancel()
            }
          }
        }
      } else {
        preferenceStorage.setFirstTimeTrackerUser(true)
      }
    }
  }
}
