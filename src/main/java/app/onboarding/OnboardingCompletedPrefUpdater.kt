package app.onboarding

import io.re21.ui.onboarding.OnboardingViewModel

class OnboardingCompletedPrefUpdater(private val vm: OnboardingViewModel) {

    /**
     * Sets the completed flag through the view model's preferenceStorage.
     */
    suspend fun invokeSuspend() {
        // Mark onboarding as completed in the stored preferences
        vm.preferenceStorage.setOnboardingCompleted()
    }
}
