/*
 * Shows or hides both language buttons together from the state's showOnboarding flag, touching the
 * views only when that flag changes.
 */
package wellalin

import android.view.View
import io.re21.ui.onboarding.language.OnboardingLanguageFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Observes one state projection and renders it. */
internal object LanguageButtonsCollector {

    suspend fun collect(onboardingFragment: OnboardingLanguageFragment) {
        // distinctUntilChanged drops repeated equal flags, so state updates to other fields cause
        // no redundant visibility calls.
        onboardingFragment.viewModel.state.map { s -> s.showOnboarding }.distinctUntilChanged().collect { visible ->
            onboardingFragment.binding.englishButton
                .setVisibility(if (visible) View.VISIBLE else View.GONE)
            onboardingFragment.binding.myanmarButton
                .setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }
}
