/*
 * Runs the repository's deleteTransaction as a use case, and the dispatcher is handed only to the
 * base class.
 */
package app.tracker.flows

import kotlinx.coroutines.CoroutineDispatcher
import app.repository.TransactionRepository
import app.transaction.refresh.CoroutineUseCase

class TransactionSuspendAction(
  private val transactionRepository: TransactionRepository,
  appContext: CoroutineDispatcher,
) : CoroutineUseCase<Unit, Unit>(appContext) {

  suspend fun runSuspend() {
    transactionRepository.deleteTransaction()
  }

  /**
   * Callers can also call runSuspend directly and bypass the base class.
   */
  override suspend fun doInvoke(p: Unit) {
    runSuspend()
  }
}
