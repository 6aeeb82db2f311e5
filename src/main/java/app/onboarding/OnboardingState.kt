package app.onboarding

/** The collectors' name for the onboarding screen's state. */
typealias OnboardingState = OnboardingUiState
