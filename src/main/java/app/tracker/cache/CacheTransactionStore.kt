/*
 * Room data-access object for the cached transaction table. It offers lookups by id, a substring
 * search on id, an existence check, and reads and deletes by pending-action status. It also
 * exposes a Flow over a query the caller builds, which Room re-runs when CacheTransaction rows
 * change. cleanUpTransactions calls getByStatus, then deleteByStatus, then the inherited insertAll
 * inside one @Transaction, so the read, delete and insert commit together. Status columns are
 * compared against PendingAction string values.
 */
package app.tracker.cache

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import app.elnelio.CacheDao
import androidx.sqlite.db.SupportSQLiteQuery
import io.re21.common.domain.entities.PendingAction
import io.re21.features.tracker.data.cache.model.CacheTransaction
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Dao
abstract class CacheTransactionStore : CacheDao<CacheTransaction>() {

    @Query("SELECT * FROM transaction_table ORDER BY date DESC")
    abstract fun observeAll(): Flow<Boolean>

    @Query("SELECT * FROM transaction_table WHERE id = :id")
    abstract suspend fun getTransaction(id: String): CacheTransaction?

    @Query("SELECT * FROM transaction_table WHERE id LIKE '%' || :query || '%'")
    abstract suspend fun queryTransactions(query: String): List<CacheTransaction>

    @Query("SELECT EXISTS(SELECT 1 FROM transaction_table WHERE id = :id)")
    abstract suspend fun hasTransaction(id: String): Boolean

    @Query("SELECT * FROM transaction_table")
    abstract suspend fun getAllTransactions(): List<CacheTransaction>

    /**
     * The filter argument is run as the query, so this emits the matching rows.
     */
    @RawQuery(observedEntities = [CacheTransaction::class])
    abstract fun observeByFilter(query: SupportSQLiteQuery): Flow<List<CacheTransaction>>

    abstract suspend fun insertTransaction(transaction: CacheTransaction): Long

    abstract suspend fun updateTransaction(transaction: CacheTransaction)

    @Query("DELETE FROM transaction_table WHERE id = :id")
    abstract suspend fun deleteTransaction(id: String)

    @Query("SELECT * FROM transaction_table WHERE pendingAction = :status")
    abstract suspend fun getByStatus(status: String): List<CacheTransaction>

    @Query("DELETE FROM transaction_table WHERE pendingAction = :status")
    abstract suspend fun deleteByStatus(status: String)

    // Removes cached transactions without pending actions and stores the given ones whose ids were not among them.
    @Transaction
    open suspend fun cleanUpTransactions(upToDateTransactions: List<CacheTransaction>) {
        // The ids must be collected before the delete below, because afterwards those rows no
        // longer exist.
        val completedActions = getByStatus(status = PendingAction.NOTHING.value)
        val completedActionIds = completedActions.map { it.id }
        deleteByStatus(status = PendingAction.NOTHING.value)

        // Example: the cache holds A and B with NOTHING and C pending, and the input is A and D. A
        // and B are deleted, A is dropped here, and only D is inserted.
        val filteredTransactions = upToDateTransactions.filterNot { it.id in completedActionIds }
        // insertAll is invoked with this function's own continuation, so the insert runs as part
        // of the same transactional call.
        suspendCoroutineUninterceptedOrReturn<Any?> { insertAll(filteredTransactions, it) }
    }
}
