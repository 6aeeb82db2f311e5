/*
 * Sends the user to the first tutorial item when the tutorial flag is true, then clears the flag
 * in the view model.
 */
package tracker.summary.observers

import androidx.navigation.fragment.findNavController
import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment
import io.re21.vo.TutorialItems
import kotlinx.coroutines.flow.FlowCollector
import app.expensetracker.planner.ExpenseTrackerPlannerToTutorialContentAction

class TutorialPromptCollector(private val fragment: TrackerSummaryFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            val firstItem = TutorialItems().getOrNull(0)
            // With no tutorial items nothing opens, yet the flag is still reset below.
            firstItem?.let {
                fragment.findNavController().navigate(
                    ExpenseTrackerPlannerToTutorialContentAction(it)
                )
            }
            fragment.viewModel.tutorialNavigation.value = false
        }
    }
}
