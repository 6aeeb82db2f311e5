package io.re21.ui.authentication.login.welcome

import androidx.lifecycle.ViewModel

/**
 * View model of the welcome page shown after login; the page itself shows the stored user.
 */
class LoginWelcomeViewModel : ViewModel()
