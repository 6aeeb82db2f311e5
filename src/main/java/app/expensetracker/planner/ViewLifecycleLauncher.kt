package app.expensetracker.planner

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.re21.ui.expensetrackerplanner.ExpenseTrackerPlannerFragment
import kotlinx.coroutines.launch

// Keeps the tracker summary bound while the view lifecycle is at least [minState].
suspend fun ViewLifecycleLauncher(
    parentFragment: Fragment,
    minState: Lifecycle.State,
    fragment: ExpenseTrackerPlannerFragment
) {
    // The view lifecycle owner is used, not the fragment, so collection stops when the view is
    // destroyed even if the fragment lives on.
    val viewLifecycleOwner = parentFragment.viewLifecycleOwner
    // Suspends until the lifecycle is destroyed; the block restarts each time it reaches minState
    // and is cancelled when it falls below.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        launch { TrackerSummaryBinder(fragment).bind() }
    }
}
