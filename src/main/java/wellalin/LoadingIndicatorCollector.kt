/*
 * Shows the loading indicator while the state's isLoading flag is true and removes it from layout
 * with GONE otherwise.
 */
package wellalin

import android.view.View
import io.re21.ui.onboarding.language.OnboardingLanguageFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Observes one state projection and renders it. */
internal object LoadingIndicatorCollector {

    suspend fun collect(onboardingFragment: OnboardingLanguageFragment) {
        // Suspends while collecting; only changes of isLoading reach the view.
        onboardingFragment.viewModel.state.map { s -> s.isLoading }.distinctUntilChanged().collect { loading ->
            onboardingFragment.binding.loadingIndicator
                .setVisibility(if (loading) View.VISIBLE else View.GONE)
        }
    }
}
