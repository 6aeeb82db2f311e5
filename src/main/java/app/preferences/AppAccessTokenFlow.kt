/*
 * Narrows a stream of token preferences to its app access token, collecting the upstream anew for
 * each collector.
 */
package app.preferences

import io.re21.prefs.PrefAppAccessToken
import io.re21.prefs.TokenPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppAccessTokenFlow(
    private val upstream: Flow<TokenPreferences>
) : Flow<PrefAppAccessToken> {
    override suspend fun collect(collector: FlowCollector<PrefAppAccessToken>) {
        upstream.collect {
            // One token is emitted per upstream value, and repeats are not filtered.
            collector.emit(it.appAccessToken)
        }
    }
}
