/*
 * Collects the summary state's filter label from the fragment's nav-graph view model and writes
 * text derived from it into the title view.
 */
package app.expensetracker.planner

import androidx.fragment.app.c1_2
import io.re21.ui.expensetrackerplanner.ExpenseTrackerPlannerFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class TrackerSummaryBinder(
    private val fragment: ExpenseTrackerPlannerFragment
) {

    suspend fun bind() {
        val filterLabel = fragment.navGraphViewModel
            .summaryUiState
            .map { it.filterLabel }
            .distinctUntilChanged()
        filterLabel.collect {
            val trackerLabel = c1_2.c(it, fragment.requireContext())
            fragment.binding.title.text = trackerLabel
        }
    }
}
