/*
 * Moves from the language screen to the onboarding activity once the state's isReady flag turns
 * true, then reports the navigation to the view model.
 */
package wellalin

import android.content.Intent
import io.re21.ui.onboarding.OnboardingActivity
import io.re21.ui.onboarding.language.OnboardingLanguageFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Observes one state projection and opens the onboarding activity when it turns true. */
internal object NavigateToHomeCollector {

    suspend fun collect(onboardingFragment: OnboardingLanguageFragment) {
        onboardingFragment.viewModel.state.map { s -> s.isReady }.distinctUntilChanged().collect { navigateHome ->
            if (navigateHome) {
                val intent = Intent(onboardingFragment.requireContext(), OnboardingActivity::class.java)
                onboardingFragment.requireActivity().startActivity(intent)
                onboardingFragment.requireActivity().finish()
                // Sent after the start and finish calls, so the view model hears of it only once
                // navigation was requested.
                onboardingFragment.viewModel.onEvent(OnboardingLanguageEvent.NavigationHandled.INSTANCE)
            }
        }
    }
}
