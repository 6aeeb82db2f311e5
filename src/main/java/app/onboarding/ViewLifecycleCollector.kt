/*
 * Binds the onboarding fragment's view model state to its pager and sign-up navigation.
 * repeatOnLifecycle starts the child coroutines each time the view lifecycle reaches state and
 * cancels them when it falls below. Each child maps one field of the state flow and reacts to its
 * first value, then only to changes.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.re21.ui.authentication.AuthenticationActivity
import io.re21.ui.onboarding.OnboardingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// Collects the onboarding view model's state while the view lifecycle is at least in [state].
internal class ViewLifecycleCollector(
    private val owner: Fragment,
    private val state: Lifecycle.State,
    private val fragment: OnboardingFragment,
) {
    suspend fun run(scope: CoroutineScope) {
        // Suspends until the view lifecycle is destroyed.
        owner.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            // Separate coroutines are needed because each collect suspends indefinitely and would
            // block the collectors after it.
            launch {
                fragment.viewModel.state
                    .map { it.pages }
                    .distinctUntilChanged()
                    .collect { pages ->
                        with(fragment) {
                            // Clears before adding so no stale pages remain, then refreshes the
                            // adapter.
                            pagerAdapter.pages.clear()
                            pagerAdapter.pages.addAll(pages)
                            pagerAdapter.refreshPages()
                        }
                    }
            }
            launch {
                fragment.viewModel.state
                    .map { it.currentPageIndex }
                    .distinctUntilChanged()
                    .collect { pageIndex ->
                        fragment.binding.viewPager.setCurrentItem(pageIndex)
                    }
            }
            launch {
                fragment.viewModel.state
                    .map { it.showRegistrationScreen }
                    .distinctUntilChanged()
                    .collect { showRegistrationScreen ->
                        if (showRegistrationScreen) {
                            // Acts only on true; repeated values are filtered, so within one
                            // lifecycle run authentication relaunches only after the flag has gone
                            // false.
                            fragment.launchAuthentication(skippableOnboarding = true, AuthenticationActivity.StartDestination.SIGNUP)
                            fragment.viewModel.onEvent(OnboardingEvent.ShowSignupEvent.INSTANCE)
                        }
                    }
            }
            // These collectors run alongside the ones above.
            launch { SignupRedirectCollector(fragment).invokeSuspend() }
            launch { PageIndicatorVisibilityCollector(fragment).invokeSuspend() }
            launch { SurveyProgressCollector(fragment).invokeSuspend() }
        }
    }
}
