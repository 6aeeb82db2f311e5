/*
 * Maps user preferences to the stored user, feeding UserIdFlow downstream.
 */
package app.preferences

import io.re21.prefs.PrefUser
import io.re21.prefs.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFlow(
    private val upstream: Flow<UserPreferences>
) : Flow<PrefUser?> {
    override suspend fun collect(collector: FlowCollector<PrefUser?>) {
        upstream.collect {
            // Absence maps to null, so collectors need not call hasUser themselves.
            collector.emit(if (it.hasUser()) it.user else null)
        }
    }
}
