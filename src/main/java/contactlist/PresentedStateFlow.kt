/*
 * Turns remote presentation states into booleans that are true only while the state is PRESENTED.
 */
package contactlist

import io.re21.vo.RemotePresentationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PresentedStateFlow(
    private val sourceFlow: Flow<RemotePresentationState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Every upstream value is emitted, so repeated equal states give repeated booleans.
        sourceFlow.collect { state ->
            collector.emit(state == RemotePresentationState.PRESENTED)
        }
    }
}
