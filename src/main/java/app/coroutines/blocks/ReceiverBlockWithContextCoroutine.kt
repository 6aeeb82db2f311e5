// The base continuation classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutines.blocks

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Like [ReceiverBlockCoroutine], but runs with an explicit [CoroutineContext].
 */
class ReceiverBlockWithContextCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: (Continuation<Any?>) -> Any?,
) : ContinuationImpl(completion, context) {
    /**
     * Stage counter: 0 before block runs, 1 while waiting for the block to resume this
     * continuation, 2 once finished, after which any call throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // Rethrows a failure passed in at start, so block never runs on a failed first
                // resumption.
                result.getOrThrow()
                block(this)
            }
            1 -> {
                label = 2
                // Whatever value or error the suspended block resumed with becomes this
                // coroutine's outcome.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
