package common

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine calls for Java callers that hold their caller's continuation.
 */
object CoroutineHelpers {

    /**
     * Runs block in context on behalf of continuation: returns the block's result, or the
     * suspension marker when it suspends, the result then going to continuation.
     */
    @JvmStatic
    fun <T> withContext(continuation: Continuation<T>, context: CoroutineContext, block: suspend () -> T): Any? =
        suspend { kotlinx.coroutines.withContext(context) { block() } }.startCoroutineUninterceptedOrReturn(continuation)
}
