/*
 * Maps each contact UI state from the source to its selectionActive flag, giving a boolean flow.
 */
package contactlist

import io.re21.ui.fin.contactlist.ContactUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ContactSelectionFlow(
    private val sourceFlow: MutableStateFlow<ContactUiState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A state flow never completes, so this suspends until the collector is cancelled.
        sourceFlow.collect {
            collector.emit(it.selectionActive)
        }
    }
}
