package wellalin

import errors.ErrorDetail

/**
 * A new state with the named fields replaced and every other field kept.
 */
fun OnboardingLanguageUiState.copy(
    showOnboarding: Boolean = this.showOnboarding,
    isLoading: Boolean = this.isLoading,
    error: ErrorDetail? = this.error,
): OnboardingLanguageUiState = OnboardingLanguageUiState(showOnboarding, isLoading, error)
