/*
 * Holds the LiveData the phone-login screen binds to and does no work itself. The country code
 * maps to an input hint resource. message and errorMessage are one object under two names.
 * authRepository is a public field, so the code that performs the login can reach it.
 */
package io.re21.ui.authentication.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import io.re21.R
import io.re21.repository.auth.AuthRepository
import app.net.Event
import app.net.SingleEventLiveData
import app.ui.login.LoginAction
import app.validation.FormError

/**
 * State of the login-by-phone screen: the chosen country code with its input hint, the phone
 * error and message the screen shows, and the actions its views post.
 */
class LoginViewModel(@JvmField val authRepository: AuthRepository) : ViewModel() {

  @JvmField
  val actions = MutableLiveData<Event<LoginAction>>()

  // Dialling code without a plus sign, as the "95" comparison below expects.
  @JvmField
  val countryCode = MutableLiveData<String>()

  // Myanmar numbers (country code 95) get an extra input hint, as on the sign-up phone screen.
  @JvmField
  val helperTextRes: LiveData<Int?> = Transformations.map(countryCode) {
    // Runs only while helperTextRes has an observer. For example, "95" gives the instruction, and
    // any other code or null gives null.
    if (it == "95") R.string.label_myanmar_phone_input_instruction else null
  }

  @JvmField
  val phoneError = MutableLiveData<Event<FormError>>()

  // The screen shows message; the login result's handler posts to it as errorMessage.
  @JvmField
  val message = SingleEventLiveData<String>()

  /**
   * This is an alias, not a copy, so a value posted here is the one the screen shows.
   */
  @JvmField
  val errorMessage: SingleEventLiveData<String> = message
}
