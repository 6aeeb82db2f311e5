/*
 * Derives the user id from UserFlow, emitting one value per upstream emission.
 */
package app.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdFlow(
    private val upstream: UserFlow
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        upstream.collect {
            // A null user yields a null id.
            collector.emit(it?.id)
        }
    }
}
