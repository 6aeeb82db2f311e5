/*
 * Wraps a Boolean flow, logs each upstream value and emits its negation, so true arrives
 * downstream as false.
 */
package app.calridor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class HasConnectionFlow(
    val upstream: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            Logger.debug("hasConnection: $it")
            collector.emit(!it)
        }
    }
}
