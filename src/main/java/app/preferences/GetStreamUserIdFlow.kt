/*
 * Maps each user preferences value to its stream user id, or to null when that id is unset.
 */
package app.preferences

import io.re21.prefs.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetStreamUserIdFlow(
    private val upstream: Flow<UserPreferences>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect {
            // Presence is checked first, so an unset id becomes null.
            collector.emit(if (it.hasGetStreamUserId()) it.getStreamUserId else null)
        }
    }
}
