package io.re21.ui.onboarding.language

/** State of the language screen: loading while the choice is applied, ready once it is, or an error message. */
data class OnboardingLanguageUiState(
   val isLoading: Boolean = false,
   val isReady: Boolean = false,
   val error: String? = null,
)
