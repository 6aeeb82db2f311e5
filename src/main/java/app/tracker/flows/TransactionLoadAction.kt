/*
 * Runs the repository's updateTransaction as a use case, and the dispatcher is handed only to the
 * base class.
 */
package app.tracker.flows

import kotlinx.coroutines.CoroutineDispatcher
import app.repository.TransactionRepository
import app.transaction.refresh.CoroutineUseCase

class TransactionLoadAction(
  private val transactionRepository: TransactionRepository,
  appContext: CoroutineDispatcher,
) : CoroutineUseCase<Unit, Unit>(appContext) {

  suspend fun runSuspend() {
    transactionRepository.updateTransaction()
  }

  /**
   * The Unit argument is unused, and this simply calls runSuspend.
   */
  override suspend fun doInvoke(p: Unit) {
    runSuspend()
  }
}
