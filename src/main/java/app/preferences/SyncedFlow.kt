/*
 * Reduces each onboarding survey answer preferences value to its synced flag.
 */
package app.preferences

import io.re21.prefs.onboarding.OnboardingSurveyUserAnswerPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncedFlow(
    private val upstream: Flow<OnboardingSurveyUserAnswerPreferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            // Emits once per upstream value, so equal flags can repeat.
            collector.emit(it.synced)
        }
    }
}
