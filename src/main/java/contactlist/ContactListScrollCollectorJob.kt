/*
 * Collects a Boolean flow for as long as run lasts, and scrolls the fragment's list back to its
 * first item on each true value.
 */
package contactlist

import io.re21.ui.fin.contactlist.ContactListFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactListScrollCollectorJob(
    private val flow: Flow<Boolean>,
    private val fragment: ContactListFragment
) {

    suspend fun run() = flow.collect(
        ScrollToTopCollector(fragment)
    )

    class ScrollToTopCollector(private val fragment: ContactListFragment) :
        FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            // False values are ignored, so the list keeps its current position.
            if (value) {
                fragment.binding.list.scrollToPosition(0)
            }
        }
    }

}
