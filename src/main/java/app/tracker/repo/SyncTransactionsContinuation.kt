/*
 * Delegates to the repository to fetch and cache transactions for the given user.
 */
package app.tracker.repo

import io.re21.vo.MiddlewareUser

class SyncTransactionsContinuation(
    private val repository: DefaultTransactionRepository,
    private val user: MiddlewareUser
) {
    suspend operator fun invoke() {
        repository.fetchAndCacheTransactions(user)
    }
}
