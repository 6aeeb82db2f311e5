// The base continuation classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutines.blocks

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Like [ValueBlockCoroutine], but runs with an explicit [CoroutineContext].
 */
class ValueBlockWithContextCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: (Any?, Continuation<Any?>) -> Any?,
    private val value: Any?,
) : ContinuationImpl(completion, context) {
    /**
     * Moves from 0 (block not yet called) to 1 (block suspended, awaiting its result) to 2 (done);
     * a third resumption reaches the else branch.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // If block returns a value other than the suspension marker, that value completes
                // the coroutine at once and label 1 is never entered.
                block(value, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
