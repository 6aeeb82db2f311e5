package app.onboarding

import io.re21.ui.authentication.AuthenticationActivity
import io.re21.ui.onboarding.OnboardingFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Each instance reacts to showLoginScreen turning true by opening authentication at the login
 * destination.
 */
class SignupRedirectCollector(private val fragment: OnboardingFragment) {

    /**
     * Suspends for as long as the view model's state flow keeps emitting.
     */
    suspend fun invokeSuspend() {
        // Map each state to its login flag and drop repeated values
        val flow = BooleanFlowMapper(fragment.viewModel.state).distinctUntilChanged()

        // Then collect from that flow using SignupRedirectHandler
        flow.collect(SignupRedirectHandler(fragment))
    }

    class SignupRedirectHandler(
        private val fragment: OnboardingFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // A false value does nothing, so only a change to true launches authentication.
            if (value) {
                fragment.launchAuthentication(false, AuthenticationActivity.StartDestination.LOGIN)
                // Posted after the launch, in the same emission.
                fragment.viewModel.onEvent(OnboardingEvent.LanguageChanged.INSTANCE)
            }
        }
    }

    class BooleanFlowMapper(
        private val upstream: Flow<OnboardingState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(BooleanFlowEmitter(collector))
        }

        class BooleanFlowEmitter(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<OnboardingState> {
            /**
             * Forwards only showLoginScreen, so the later distinctUntilChanged sees plain
             * booleans.
             */
            override suspend fun emit(value: OnboardingState) {
                val emittedValue = value.showLoginScreen
                downstream.emit(emittedValue)
            }
        }
    }
}
