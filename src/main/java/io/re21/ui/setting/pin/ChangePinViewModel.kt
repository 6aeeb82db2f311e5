/*
 * Holds the change-PIN form as LiveData: three text fields, one error stream per field, a loading
 * title, an error message and the submit action. Errors and actions are wrapped in Event, so each
 * is shown or handled once.
 */
package io.re21.ui.setting.pin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.re21.repository.auth.AuthRepository
import app.net.Event
import app.net.SingleEventLiveData
import app.validation.FormError
import ui.changepin.ChangePinAction

/**
 * State of the change-PIN screen: the three PIN fields with their errors, and the submit action
 * the screen's binding posts once the fields pass its checks.
 */
class ChangePinViewModel(@JvmField val authRepository: AuthRepository) : ViewModel() {

  /**
   * Set by the fragment on each new view.
   */
  @JvmField
  val loadingTitle = SingleEventLiveData<String>()

  @JvmField
  val currentPin = MutableLiveData<String>()

  @JvmField
  val newPin = MutableLiveData<String>()

  @JvmField
  val confirmPin = MutableLiveData<String>()

  @JvmField
  val currentPinError = MutableLiveData<Event<FormError>>()

  @JvmField
  val newPinError = MutableLiveData<Event<FormError>>()

  @JvmField
  val confirmPinError = MutableLiveData<Event<FormError>>()

  @JvmField
  val errorMessage = SingleEventLiveData<String>()

  @JvmField
  val action = MutableLiveData<Event<ChangePinAction>>()
}
