/*
 * Exposes the settings state to the layout as LiveData and a state flow. The user and the login
 * state follow the preference flows, the two switches are plain LiveData set by the screen, and
 * taps are posted to actionEvent for the fragment.
 */
package io.re21.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.elnelio.CacheRequestDao
import app.net.Event
import app.preferences.PreferenceStorage
import app.profile.UserRepository
import io.re21.vo.MiddlewareUser
import io.re21.vo.Resource
import io.re21.vo.UserHelper
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import settings.SettingAction

/**
 * Settings rows: the signed-in rows show only while logged in; each tap is sent as a one-shot
 * action for the fragment.
 */
class SettingViewModel(
    val preferenceStorage: PreferenceStorage,
    val cacheHelper: CacheRequestDao,
    val userHelper: UserHelper,
    @JvmField val userRepository: UserRepository
) : ViewModel() {

    /** The stored signed-in user; it follows a save of the user. */
    @JvmField
    val userResource: LiveData<Resource<MiddlewareUser>> = preferenceStorage.user
        .map { user -> Resource.success(user?.let { MiddlewareUser.fromPref(it) }) }
        .asLiveData()

    /**
     * Shared eagerly in viewModelScope, so it holds a value at once: whether the user helper has a
     * logged-in user, until the preference flow emits.
     */
    @JvmField
    val loggedIn: StateFlow<Boolean> = preferenceStorage.isLoggedInFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, userHelper.getLoggedInUser() != null)

    /**
     * Starts on; nothing in this view model reads it from storage.
     */
    @JvmField
    val soundEnabled = MutableLiveData(true)

    /**
     * Starts on until the settings fragment copies the user's stored choice into it.
     */
    @JvmField
    val notifyEnabled = MutableLiveData(true)

    /**
     * Each tap is wrapped in an Event, so the fragment handles it once.
     */
    @JvmField
    val actionEvent = MutableLiveData<Event<SettingAction>>()
}
