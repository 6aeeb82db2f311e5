/*
 * Holds the login PIN form. submit does no checking of its own; it only posts a SubmitAction event
 * for the fragment to deliver.
 */
package io.re21.ui.authentication.login.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.re21.repository.auth.AuthRepository
import app.loginpin.LoginPinAction
import app.net.Event
import app.net.SingleEventLiveData
import app.validation.FormError

/**
 * State of the login PIN screen: the phone being signed in, the PIN typed, and the errors and
 * actions the screen shows; the login itself is started by the screen's action handler.
 */
class LoginPinViewModel(@JvmField val authRepository: AuthRepository) : ViewModel() {

  /**
   * Empty until the fragment copies it from the navigation arguments.
   */
  @JvmField
  var phone: String = ""

  @JvmField
  val title = SingleEventLiveData<String>()

  // The PIN field writes into pinText; pin is the same value as read by the submit handler.
  @JvmField
  val pinText = MutableLiveData<String>()

  @JvmField
  val pin: LiveData<String> = pinText

  @JvmField
  val passwordError = MutableLiveData<Event<FormError>>()

  @JvmField
  val errorMessage = SingleEventLiveData<String>()

  @JvmField
  val events = MutableLiveData<Event<LoginPinAction>>()

  /**
   * Each call wraps a new Event, so every tap reaches the handler once, even when taps repeat.
   */
  fun submit() {
    events.value = Event(LoginPinAction.SubmitAction.instance)
  }
}
