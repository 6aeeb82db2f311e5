/*
 * Fold step that keeps the first ThreadContextElement it meets in a coroutine context and ignores
 * every element after one is held.
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.ThreadContextElement

internal object FindElementAccumulator :
    Function2<ThreadContextElement<*>?, Element, ThreadContextElement<*>?> {

    override fun invoke(
        acc: ThreadContextElement<*>?,
        element: Element
    ): ThreadContextElement<*>? {
        return acc ?: (element as? ThreadContextElement<*>)
    }
}
