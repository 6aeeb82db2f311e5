package app.onboarding

import android.view.View
import io.re21.ui.onboarding.OnboardingFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class PageIndicatorVisibilityCollector(private val fragment: OnboardingFragment) {

    suspend fun invokeSuspend() {
        // First, create a flow that transforms OnboardingState to a Boolean
        val flow = VisibilityFlowMapper(fragment.viewModel.state)
            .distinctUntilChanged()

        // Then collect from that flow using the PageIndicatorVisibilityHandler
        flow.collect(PageIndicatorVisibilityHandler(fragment))
    }

    // Maps each state to its inProgressRange flag
    class VisibilityFlowMapper(
        private val upstream: Flow<OnboardingState>
    ) : Flow<Boolean> {

        /**
         * Cold wrapper: every collect starts a new collection of upstream.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(VisibilityFlowEmitter(collector))
        }

        // Extract inProgressRange to emit
        class VisibilityFlowEmitter(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<OnboardingState> {

            /**
             * Each state is passed on as one boolean; repeats are removed only later by
             * distinctUntilChanged.
             */
            override suspend fun emit(value: OnboardingState) {
                val onboardingState = value
                val inProgressRange = onboardingState.inProgressRange

                // Emit inProgressRange
                downstream.emit(inProgressRange)
            }
        }
    }

    // Shows the page indicator only while inProgressRange is true
    class PageIndicatorVisibilityHandler(
        private val fragment: OnboardingFragment
    ) : FlowCollector<Boolean> {

        /**
         * Runs once per distinct value, so the view visibility is set only when the flag flips.
         */
        override suspend fun emit(value: Boolean) {
            val inProgressRange = value
            // GONE rather than INVISIBLE, so the container takes no layout space while hidden.
            fragment.binding.pageIndicatorContainer.visibility =
                    if (inProgressRange) View.VISIBLE else View.GONE
        }
    }
}
