package app.repository

import app.tracker.model.TrackerSummary
import app.tracker.model.Transaction
import app.tracker.model.TransactionBook
import app.tracker.model.TransactionCategory
import io.re21.features.tracker.domain.entities.TrackerFilter
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.vo.Image
import io.re21.vo.MiddlewareUser
import io.re21.vo.Resource
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.time.YearMonth
import kotlinx.coroutines.flow.Flow

/**
 * The tracker's transactions: kept in the Room cache, changed there first (with a pending action)
 * and sent to the server by the sync.
 */
interface TransactionRepository {
    /** The cached transactions the filter selects, newest first. */
    fun observeFilteredTransactions(filter: TrackerFilter): Flow<Resource<List<Transaction>>>

    /** The cache-emptiness flow of the transaction DAO (its query gives 1 while no transaction is cached). */
    fun hasTransactions(): Flow<Boolean>

    /** The server's financial analysis of summaryMonth, with the expenses of expenseMonth. */
    suspend fun getSummary(summaryMonth: YearMonth, expenseMonth: YearMonth): TrackerSummary

    /** Marks the transaction deleted in the cache; the sync deletes it on the server. */
    suspend fun exists(transactionId: String)

    /** Whether the cache holds transactions still waiting to be sent. */
    suspend fun isLoggedIn(): Boolean

    /** One cached transaction, or null. */
    suspend fun getTransactionByCode(transactionId: String): Transaction?

    /** Replaces the synced part of the cache with the server's transactions. */
    suspend fun removeTransaction()

    /** Shrinks the images of transactions picked on the device before they are sent. */
    suspend fun updateTransaction()

    /** Sends the transactions with a pending action in one bulk import. */
    suspend fun deleteTransaction()

    /** The cached transactions of one category and type in one month. */
    suspend fun getTransactionsForMonth(categoryId: Long, month: YearMonth, transactionType: TransactionType): List<Transaction>

    /** Saves a new transaction, or an edit of transactionId, as pending in the cache. */
    suspend fun saveTransaction(
        user: MiddlewareUser,
        transactionId: String?,
        type: TransactionType,
        amount: BigDecimal,
        date: OffsetDateTime,
        category: TransactionCategory,
        book: TransactionBook,
        note: String?,
        image: Image?
    )
}
