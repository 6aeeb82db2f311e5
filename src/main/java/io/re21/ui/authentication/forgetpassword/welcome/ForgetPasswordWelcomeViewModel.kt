/*
 * Holds only the action stream. It starts empty, so nothing is delivered until something posts an
 * action.
 */
package io.re21.ui.authentication.forgetpassword.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.forgotpassword.ForgetPasswordWelcomeAction
import app.net.Event

/**
 * Carries the actions of the forgotten-password welcome screen to its fragment.
 */
class ForgetPasswordWelcomeViewModel : ViewModel() {

  @JvmField
  val actions = MutableLiveData<Event<ForgetPasswordWelcomeAction>>()
}
