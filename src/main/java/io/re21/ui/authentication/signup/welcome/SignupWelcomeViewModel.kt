package io.re21.ui.authentication.signup.welcome

import androidx.lifecycle.ViewModel
import app.preferences.PreferenceStorage
import io.re21.repository.auth.AuthRepository

/**
 * View model of the welcome page shown after sign-up; it holds the stored preferences and the
 * auth repository of the new session.
 */
class SignupWelcomeViewModel(
  @JvmField val preferenceStorage: PreferenceStorage,
  @JvmField val authRepository: AuthRepository,
) : ViewModel()
