/*
 * Runs TransactionStore.syncTransaction() as a Unit-to-Unit coroutine use case, so invoking it
 * yields a Resource holding success or the thrown exception.
 */
package app.transaction.refresh

import app.repository.TransactionStore
import kotlinx.coroutines.CoroutineDispatcher

class RefreshDataUseCase(
    private val repositories: TransactionStore,
    dispatcher: CoroutineDispatcher
    ) : CoroutineUseCase<Unit, Unit>(dispatcher) {
    suspend fun refresh() {
        repositories.syncTransaction()
    }

    override suspend fun doInvoke(parameters: Unit) {
        refresh()
    }
}
