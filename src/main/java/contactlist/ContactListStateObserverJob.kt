/*
 * Mirrors the view model's paging load states onto the fragment's views: the empty message or the
 * list, the progress bar, the retry button, and a long toast for append or prepend errors. run
 * suspends for as long as the state flow is collected.
 */
package contactlist

import android.view.View
import android.widget.Toast
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import io.re21.ui.fin.contactlist.ContactListFragment
import kotlinx.coroutines.flow.FlowCollector

class ContactListStateObserverJob(
    private val fragment: ContactListFragment
) {

    suspend fun run() {
        fragment.viewModel.state.collect(
            ContactListStateCollector(fragment)
        )
    }

    class ContactListStateCollector(private val fragment: ContactListFragment) :
        FlowCollector<CombinedLoadStates> {

        override suspend fun emit(value: CombinedLoadStates) {
            // Treated as empty only after refresh has finished; for example, a refresh still
            // loading with count 0 keeps the list visible.
            val isEmptyList = value.refresh is LoadState.NotLoading && fragment.viewModel.count() == 0

            fragment.binding.emptyList.visibility = if (isEmptyList) View.VISIBLE else View.GONE
            fragment.binding.list.visibility = if (isEmptyList) View.GONE else View.VISIBLE

            // Progress and retry follow the source refresh state, not the combined one.
            fragment.binding.progressBar.visibility =
                if (value.source.refresh is LoadState.Loading) View.VISIBLE else View.GONE

            fragment.binding.retryButton.visibility =
                if (value.source.refresh is LoadState.Error) View.VISIBLE else View.GONE

            // First error among the append/prepend load states, source states first
            val error = value.source.append as? LoadState.Error
                ?: value.source.prepend as? LoadState.Error
                ?: value.append as? LoadState.Error
                ?: value.prepend as? LoadState.Error ?: return

            // Shown again on every emission that still carries an append or prepend error.
            Toast.makeText(
                fragment.requireContext(),
                "😨 Wooops ${error.error}",
                Toast.LENGTH_LONG
            ).show()
        }
    }

}
