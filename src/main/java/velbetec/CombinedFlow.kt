package velbetec

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Combines its 12 source [flows] into a single [Flow], re-emitting the result of
 * [transform] whenever any source emits.
 */
class CombinedFlow(
  private val flows: Array<out Flow<Any?>>,
  private val transform: suspend (
    Any?, Any?, Any?, Any?, Any?, Any?,
    Any?, Any?, Any?, Any?, Any?, Any?,
  ) -> Any?,
) : Flow<Any?> {
  /**
   * Every collection starts its own combination over all sources.
   */
  override suspend fun collect(collector: FlowCollector<Any?>) {
    // The transform reads indices 0 to 11, so flows must hold at least twelve sources.
    combineFlows(
      arrayFactory = { Array(flows.size) { null } },
      transform = { c, l ->
        c.emit(
          transform(
            l[0], l[1], l[2], l[3], l[4], l[5],
            l[6], l[7], l[8], l[9], l[10], l[11],
          ),
        )
      },
      collector = collector,
      flows = flows,
    )
  }
}
