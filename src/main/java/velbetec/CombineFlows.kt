/*
 * Each combined emission is copied into a fresh array from arrayFactory, so transform never shares
 * an array with combine. The factory's array must be at least as long as flows, or copyInto
 * throws.
 */
package velbetec

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Collects all [flows] and, once each has emitted, calls [transform] with [collector] and the
 * latest value of every source (in an array made by [arrayFactory]) whenever any source emits.
 */
internal suspend fun combineFlows(
  arrayFactory: () -> Array<Any?>,
  transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
  collector: FlowCollector<Any?>,
  flows: Array<out Flow<Any?>>,
) {
  combine(*flows) { values -> values.copyInto(arrayFactory()) }
    .collect { latest -> transform(collector, latest) }
}
