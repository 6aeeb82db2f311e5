/*
 * Fold step used by updateThreadContext that calls updateThreadContext on each
 * ThreadContextElement and stores its returned value and the element at state.index. Other
 * elements pass through unchanged.
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.ThreadContextElement

internal object UpdateStateAccumulator : Function2<ThreadState, Element, ThreadState> {
    override fun invoke(
        state: ThreadState,
        element: Element
    ): ThreadState {
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST") // a bit unsafe
            val threadContextElement = element as ThreadContextElement<Any?>
            state.values[state.index] = threadContextElement.updateThreadContext(state.context)
            state.elements[state.index] = threadContextElement
            // The slots fill in fold order, and restoreThreadContext later walks them backwards.
            state.index++
        }
        return state
    }
}
