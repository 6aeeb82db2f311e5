/*
 * Holds the LiveData the forgotten-password phone screen binds to and observes, and does no work
 * of its own. countryCode drives helperTextResLiveData. formError and errorEvents are one object,
 * so an error posted under either name reaches the single observer the fragment sets.
 */
package io.re21.ui.authentication.forgetpassword

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.re21.R
import io.re21.repository.auth.AuthRepository
import app.forgetpassword.ForgetPasswordAction
import app.net.Event
import app.net.SingleEventLiveData
import app.validation.FormError

/**
 * State of the forgotten-password phone screen: the country code with its input hint, the phone
 * error and message, and the submit action its views post.
 */
class ForgetPasswordViewModel(@JvmField val repository: AuthRepository) : ViewModel() {

  @JvmField
  val actionEvent = MutableLiveData<Event<ForgetPasswordAction>>()

  // Dialling code without a plus sign, as on the login screen.
  @JvmField
  val countryCode = MutableLiveData<String>()

  // Myanmar numbers (country code 95) get an extra input hint, as on the login screen.
  @JvmField
  val helperTextResLiveData = MediatorLiveData<Int?>().apply {
    // For example, "95" gives the instruction string, while "66" or null gives null and clears the
    // hint.
    addSource(countryCode) { value = if (it == "95") R.string.label_myanmar_phone_input_instruction else null }
  }

  // The phone check posts to formError; the request's result handler posts to it as errorEvents.
  @JvmField
  val formError = MutableLiveData<Event<FormError>>()

  /**
   * This is an alias, not a copy: a value set on formError shows here too.
   */
  @JvmField
  val errorEvents: MutableLiveData<Event<FormError>> = formError

  @JvmField
  val errorMessage = SingleEventLiveData<String>()
}
