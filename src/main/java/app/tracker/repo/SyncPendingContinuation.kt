/*
 * Uploads every locally pending transaction to the middleware in one import call. It returns early
 * unless the stored auth state is LOGGED_IN and a logged-in user exists. It then uploads pending
 * images, reads the CREATE, UPDATE and DELETE rows from the DAO and turns each row into a payload.
 * The data from a successful response goes to the repository for processing.
 */
package app.tracker.repo

import io.re21.common.data.api.middleware.payloads.tracker.CreateUpdateTransactionPayload
import io.re21.common.domain.entities.PendingAction
import io.re21.vo.AuthState
import kotlinx.coroutines.flow.first

class SyncPendingContinuation(
    private val repository: DefaultTransactionRepository
) {
    suspend operator fun invoke() {
        val authState = repository.preferenceStorage.authStateFlow.first()
        val isLoggedIn = authState == AuthState.LOGGED_IN.name
        val user = repository.userHelper.getLoggedInUser()
        if (user == null || !isLoggedIn) return

        repository.uploadPendingImages()

        val createdTransactions = repository.transactionDao
            .queryTransactions(PendingAction.CREATE.value).map {
                // CREATE rows pass a null id, while UPDATE and DELETE rows pass their stored id.
                CreateUpdateTransactionPayload.fromCacheTransaction(null, it, user)
            }

        val updatedClients = repository.transactionDao
            .queryTransactions(PendingAction.UPDATE.value).map {
                CreateUpdateTransactionPayload.fromCacheTransaction(it.id, it, user)
            }

        val deleted = repository.transactionDao
            .queryTransactions(PendingAction.DELETE.value).map {
                CreateUpdateTransactionPayload.fromCacheTransaction(it.id, it, user)
            }

        val transactions = deleted + updatedClients + createdTransactions
        // With nothing pending, no network call is made.
        if (transactions.isEmpty()) {
            timber.log.Timber.d("sync-tracker: sync() complete")
            return
        }

        val ir = repository.remoteDataSource.importTransactions(transactions)
        timber.log.Timber.d("syncCreated: uploaded")
        if (ir.isSuccessful) {
            // A failed response, or a missing body or data list, skips processing.
            ir.body()?.data?.let { items ->
                repository.processPendingTransactions(items)
            }
        }

        timber.log.Timber.d("sync-tracker: sync() complete")
    }
}
