/*
 * Triggers a reload by emitting one value on the model's load signal.
 */
package app.ui.dfl

import io.re21.ui.dfl.list.DflListViewModel

internal class RetryRequester(
    private val model: DflListViewModel,
) {
    suspend operator fun invoke() {
        model.loadDataSignal.emit(Unit)
    }
}
