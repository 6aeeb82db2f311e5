package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.ThreadContextElement

/**
 * Marker for a context with no ThreadContextElement; restoreThreadContext returns on it at once.
 */
@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Stores the updated state of every ThreadContextElement into the given ThreadState
@JvmField
internal val updateState: Function2<ThreadState, Element, ThreadState> = UpdateStateAccumulator

// Counts the ThreadContextElements of the context
@JvmField
internal val countAll: Function2<Any?, Element, Any?> = CountAccumulator

// Finds the first ThreadContextElement of the context
@JvmField
internal val findElement: Function2<ThreadContextElement<*>?, Element,
    ThreadContextElement<*>?> = FindElementAccumulator

/**
 * Yields 0 for none, the element itself for exactly one, else the count.
 */
internal fun CoroutineContext.countThreadElements(): Any {
    return fold(0, countAll)!!
}

internal fun CoroutineContext.updateThreadContext(
    oldState: Any?
): Any {
    @Suppress("NAME_SHADOWING")
    val oldState = oldState ?: countThreadElements()
    if (oldState == 0) return NO_THREAD_ELEMENTS // very fast path when there are no thread context elements
    // A non-Int state is the single element, whose own state is returned unwrapped.
    if (oldState !is Int) return (oldState as ThreadContextElement<Any>).updateThreadContext(this)
    return fold(ThreadState(this, oldState), updateState)
}

internal fun CoroutineContext.restoreThreadContext(
    oldState: Any?
) {
    if (oldState === NO_THREAD_ELEMENTS) return // very fast path when there are no thread context elements
    if (oldState is ThreadState) {
        // restore in reverse order of the updates
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(this, oldState.values[i])
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        val element = fold(null, findElement) as ThreadContextElement<Any?>
        element.restoreThreadContext(this, oldState)
    }
}
