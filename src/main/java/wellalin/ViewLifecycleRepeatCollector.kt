/*
 * Runs the four language-screen observers side by side while the fragment's view lifecycle is at
 * or above minState, restarting them each time it returns there.
 */
package wellalin

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.re21.ui.onboarding.language.OnboardingLanguageFragment
import kotlinx.coroutines.launch

/** Launches every observer each time the view lifecycle reaches [minState]. */
internal object ViewLifecycleRepeatCollector {

    suspend fun collect(
        fragment: Fragment,
        minState: Lifecycle.State,
        onboardingFragment: OnboardingLanguageFragment,
    ) {
        // repeatOnLifecycle cancels the block when the lifecycle drops below minState and suspends
        // until the lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            // Each observer gets its own coroutine because collecting suspends, so calling them in
            // sequence would hold up the later ones.
            launch {
                NavigateToHomeCollector.collect(onboardingFragment)
            }
            launch {
                LoadingIndicatorCollector.collect(onboardingFragment)
            }
            launch {
                LanguageButtonsCollector.collect(onboardingFragment)
            }
            launch {
                observeViewModelEvents(onboardingFragment)
            }
        }
    }
}
