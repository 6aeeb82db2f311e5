package io.re21.ui.onboarding.outro

import androidx.lifecycle.ViewModel

/**
 * Holds no state or logic for the outro screen.
 */
class OnboardingOutroViewModel : ViewModel()
