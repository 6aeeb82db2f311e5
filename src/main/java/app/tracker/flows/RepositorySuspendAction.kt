/*
 * Runs the repository's removeTransaction as a use case, and the dispatcher is passed only to the
 * base class.
 */
package app.tracker.flows

import kotlinx.coroutines.CoroutineDispatcher
import app.repository.TransactionRepository
import app.transaction.refresh.CoroutineUseCase

class RepositorySuspendAction(
  private val repository: TransactionRepository, appContext: CoroutineDispatcher
) : CoroutineUseCase<Unit, Unit>(appContext) {

  suspend fun runSuspend() {
    repository.removeTransaction()
  }

  /**
   * Ignores its Unit argument and delegates to runSuspend.
   */
  override suspend fun doInvoke(p: Unit) {
    runSuspend()
  }
}
