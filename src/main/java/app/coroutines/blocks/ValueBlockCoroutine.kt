// The base continuation classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutines.blocks

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Runs [block] with [value] and this continuation on the first resumption and
 * passes the block's result through on the second one.
 */
class ValueBlockCoroutine(
    private val block: (Any?, Continuation<Any?>) -> Any?,
    private val value: Any?,
    completion: Continuation<Any?>,
) : RestrictedContinuationImpl(completion) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failed start is rethrown before block sees value.
                result.getOrThrow()
                // Value is passed alongside this continuation, and a suspending block later
                // resumes into label 1 with its result.
                block(value, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
