/*
 * Opens the new-transaction entry screen when the view model's flag turns true, then clears the
 * flag; false values do nothing.
 */
package tracker.summary.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import io.re21.R
import io.re21.features.tracker.presentation.model.UiTransactionEditArg
import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector

class ExpenseEntryNavigationCollector(private val fragment: TrackerSummaryFragment) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Only true triggers navigation; the upstream distinctUntilChanged means repeated true
        // values do not open the screen twice.
        if (value) {
            // add new transaction
            val title = fragment.resources.getString(R.string.nav_title_expense_tracker_entry)
            val bundle = Bundle()
            // A null edit argument is stored under the key, using whichever bundle method the
            // argument type supports.
            if (Parcelable::class.java.isAssignableFrom(UiTransactionEditArg::class.java)) {
                bundle.putParcelable("transactionEditArg", null)
            } else if (Serializable::class.java.isAssignableFrom(UiTransactionEditArg::class.java)) {
                bundle.putSerializable("transactionEditArg", null)
            }
            // Passes the resource title under the title key for the destination to show.
            bundle.putString("title", title)
            fragment.findNavController().navigate(
                R.id.action_expenseTrackerPlannerFragment_to_trackerEntryFragment,
                bundle
            )
            // reset the navigation request
            fragment.viewModel.navigateToEntry.value =
                false
        }
    }
}
