package app.coroutine.context

import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.ThreadContextElement

// The result is a count, or the element itself while exactly one has been found
internal object CountAccumulator : Function2<Any?, Element, Any?> {
    /**
     * Example: no elements gives 0, one gives that element, and a second gives 2.
     */
    override fun invoke(acc: Any?, element: Element): Any? {
        if (element !is ThreadContextElement<*>) return acc
        val count = acc as? Int ?: 1
        return if (count == 0) element else count + 1
    }
}
