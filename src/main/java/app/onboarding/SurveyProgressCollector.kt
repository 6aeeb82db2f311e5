/*
 * Keeps the onboarding survey's progress text and bar in step with the view model's state.
 * invokeSuspend wraps the state flow in PairFlowMapper, which turns each state into its progress
 * pair. Consecutive equal pairs are dropped, and each remaining pair goes to
 * SurveyProgressHandler, which writes it into the fragment's binding. invokeSuspend suspends for
 * as long as the state flow keeps emitting.
 */
package app.onboarding

import io.re21.R
import io.re21.ui.onboarding.OnboardingFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class SurveyProgressCollector(private val fragment: OnboardingFragment) {

    suspend fun invokeSuspend() {
        // Map each state to its progress pair and drop repeated values
        val flow = PairFlowMapper(fragment.viewModel.state)
            .distinctUntilChanged()

        // Then collect from that flow using SurveyProgressHandler
        flow.collect(SurveyProgressHandler(fragment))
    }

    class SurveyProgressHandler(
        private val fragment: OnboardingFragment
    ) : FlowCollector<Pair<Int, Int>> {
        override suspend fun emit(value: Pair<Int, Int>) {
            // For a pair (2, 5), 2 and 5 are passed to the label format, and the bar gets max 5
            // and progress 2.
            val (currentPage, pageCount) = value

            // Update UI immediately when state.progress emits
            val totalPages = pageCount
            fragment.binding.progressText.text = fragment.requireContext().getString(
                R.string.label_onboarding_survey_page_number,
                currentPage,
                totalPages
            )
            // Max is set before progress because ProgressBar clamps progress to max. Going from
            // (3, 3) to (4, 6) in the other order would clamp 4 to 3.
            fragment.binding.progressBar.max = pageCount
            fragment.binding.progressBar.progress = currentPage
        }
    }

    class PairFlowMapper(
        private val upstream: Flow<OnboardingState>
    ) : Flow<Pair<Int, Int>> {
        override suspend fun collect(collector: FlowCollector<Pair<Int, Int>>) {
            // Each collect call wraps the given collector, so every collector runs its own pass
            // over upstream.
            upstream.collect(PairFlowEmitter(collector))
        }

        class PairFlowEmitter(
            private val downstream: FlowCollector<Pair<Int, Int>>
        ) : FlowCollector<OnboardingState> {

            // Emit progress whenever state changes
            override suspend fun emit(value: OnboardingState) {
                val emittedValue = value.progress
                downstream.emit(emittedValue)
            }
        }
    }
}
