package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow steps the screens' observers share. */
object FlowOperators {

    /** Passes on only the values that differ from the one before. */
    fun <T> wrap(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
