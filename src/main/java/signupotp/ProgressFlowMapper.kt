/*
 * Maps the sign-up OTP UI state flow to its page ranges; collecting it subscribes to the upstream
 * state flow and forwards each state's pageRange downstream.
 */
package signupotp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ProgressFlowMapper(
    private val upstream: MutableStateFlow<SignupOtpUiState>,
) : Flow<Pair<Int, Int>> {

    override suspend fun collect(collector: FlowCollector<Pair<Int, Int>>) {
        upstream.collect(ProgressFlowMapperCollector(downstream = collector))
    }

    class ProgressFlowMapperCollector(
        private val downstream: FlowCollector<Pair<Int, Int>>,
    ) : FlowCollector<SignupOtpUiState> {

        override suspend fun emit(value: SignupOtpUiState) {
            // Every state is forwarded, so repeated ranges still reach the collector.
            downstream.emit(value.pageRange)
        }
    }
}
