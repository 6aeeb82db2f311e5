/*
 * Keeps the tracker's transactions in a local cache, with a pending action on each row, and
 * reconciles them with TransactionApi. Reads come from the cache and become domain objects by
 * looking up each row's category and book; rows whose category or book is missing are dropped.
 * Saves and syncs are run by continuation objects that receive the repository itself, and the
 * public helpers and companion functions work on its transactionDao. Server rows become cache rows
 * marked synced; deleted ones and ones whose category is not cached are skipped.
 */
package app.tracker.repo

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import api.service.TransactionApi
import app.preferences.PreferenceStorage
import app.repository.TransactionRepository
import app.tracker.cache.CacheTransactionStore
import app.tracker.model.TrackerSummary
import app.tracker.model.Transaction
import app.tracker.model.TransactionBook
import app.tracker.model.TransactionCategory
import io.re21.common.domain.entities.PendingAction
import io.re21.features.tracker.data.api.model.ApiTransaction
import io.re21.features.tracker.data.api.model.mappers.ApiTransactionCategoryMapper
import io.re21.features.tracker.data.cache.model.CacheTransaction
import io.re21.features.tracker.domain.entities.TrackerFilter
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.vo.MiddlewareUser
import io.re21.vo.Resource
import io.re21.vo.UserHelper
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneOffset
import app.net.UriRequestBody
import okhttp3.MediaType.Companion.toMediaType
import util.Checks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import time.TimeSource
import timeutil.TimestampProvider
import trackerimpl.BookTypeRepositoryImpl
import trackerimpl.CategoryRepositoryImpl

/**
 * The tracker's transactions. Every change is written to the Room cache first with its pending
 * action; the sync sends the pending ones in one bulk import and stores the server's rows.
 */
class DefaultTransactionRepository internal constructor(
    val transactionDao: CacheTransactionStore,
    val remoteDataSource: TransactionApi,
    val preferenceStorage: PreferenceStorage,
    val userHelper: UserHelper,
    val categoryRepository: CategoryRepositoryImpl,
    val bookTypeRepository: BookTypeRepositoryImpl,
    internal val categoryMapper: ApiTransactionCategoryMapper,
    val transactionIdGenerator: TimestampProvider,
    val timeProvider: TimeSource,
    val context: Context
) : TransactionRepository {

    override fun observeFilteredTransactions(filter: TrackerFilter): Flow<Resource<List<Transaction>>> =
        transactionDao.observeByFilter(filterQuery(filter)).map { rows -> Resource.success(toDomain(rows)) }

    override fun hasTransactions(): Flow<Boolean> = transactionDao.observeAll()

    override suspend fun getSummary(summaryMonth: YearMonth, expenseMonth: YearMonth): TrackerSummary {
        // LocalDate.toString gives ISO yyyy-MM-dd text, so for a 30-day month each range runs from
        // day 01 to day 30 of that month.
        val user = userHelper.requireLoggedInUser()
        val summary = remoteDataSource.getTransactionSummary(
            user.id,
            summaryMonth.atDay(1).toString(),
            summaryMonth.atEndOfMonth().toString(),
            expenseMonth.atDay(1).toString(),
            expenseMonth.atEndOfMonth().toString()
        )
        // A missing count falls back to 0 and a missing amount to ZERO, and a missing category
        // list gives an empty list, so a partial response still yields a summary.
        return TrackerSummary(
            summary.totalExpenseRecordedDays ?: 0,
            summary.totalSavedAmount ?: BigDecimal.ZERO,
            ArrayList(summary.mostSpentCategories.orEmpty().map { categoryMapper.toDomain(it) }),
            summaryMonth,
            expenseMonth
        )
    }

    /** A transaction not yet sent is dropped; a sent one is kept as a pending delete. */
    override suspend fun exists(transactionId: String) {
        // An unknown id does nothing.
        val row = transactionDao.getTransaction(transactionId) ?: return
        // The delete timestamp is the current time at UTC, and filterQuery leaves rows with this
        // pending action out of every list.
        if (row.isSynced) {
            transactionDao.updateTransaction(
                row.copy(pendingAction = PendingAction.DELETE, deletedAt = now())
            )
        } else {
            transactionDao.deleteTransaction(transactionId)
        }
    }

    /**
     * True when any cached row still has a pending action, that is, a local change not yet sent.
     */
    override suspend fun isLoggedIn(): Boolean =
        transactionDao.getAllTransactions().any { it.pendingAction != PendingAction.NOTHING }

    /**
     * Null both when the id is unknown and when the row's category or book can't be found.
     */
    override suspend fun getTransactionByCode(transactionId: String): Transaction? =
        transactionDao.getTransaction(transactionId)?.let { toDomain(listOf(it)).firstOrNull() }

    override suspend fun removeTransaction() {
        // With no logged-in user nothing is synced.
        val user = userHelper.getLoggedInUser() ?: return
        SyncTransactionsContinuation(this, user)()
    }

    override suspend fun updateTransaction() {
        // Runs only the companion's image pass over all cached rows.
        syncPendingTransactionImages(this)
    }

    override suspend fun deleteTransaction() {
        SyncPendingContinuation(this)()
    }

    override suspend fun getTransactionsForMonth(categoryId: Long, month: YearMonth, transactionType: TransactionType): List<Transaction> =
        transactionDao.getByStatus(PendingAction.DELETE.value).filter {
            it.categoryId == categoryId && it.type == transactionType && it.pendingAction != PendingAction.DELETE &&
                YearMonth.from(it.date) == month
        }.let { toDomain(it) }

    override suspend fun saveTransaction(
        user: MiddlewareUser,
        transactionId: String?,
        type: TransactionType,
        amount: BigDecimal,
        date: java.time.OffsetDateTime,
        category: TransactionCategory,
        book: TransactionBook,
        note: String?,
        image: io.re21.vo.Image?
    ) {
        // The whole save runs in a one-shot continuation object, invoked at once.
        SaveTransactionContinuation(this, user, transactionId, amount, date, category, type, book, note, image)()
    }

    /** Whether the cache holds no synced transaction yet, so the server's ones must be fetched. */
    suspend fun shouldFetch(): Boolean = transactionDao.getAllTransactions().none { it.isSynced }

    /**
     * Each image picked on the device is sent as it is (nothing to shrink) to the file store; the
     * stored image (id, url) replaces it on its row, so the import names the stored image.
     */
    suspend fun uploadPendingImages() {
        val resolver = context.contentResolver
        // Only rows waiting to be created or updated are looked at, and each of these appears in
        // only one of the two lists.
        val pending = transactionDao.queryTransactions(PendingAction.CREATE.value) + transactionDao.queryTransactions(PendingAction.UPDATE.value)
        for (row in pending) {
            // Rows without a device uri, either with no image at all or with an image that has no
            // uri, are skipped.
            val uri = row.image?.uri ?: continue
            // The file name from the content resolver, or the word image when it gives an empty
            // one.
            val fileName = Checks.getFilePath(resolver, uri).ifEmpty { "image" }
            // The map key closes the part name and appends the file name, so the part header reads
            // name="file"; filename="…" with the resolved name.
            val response = remoteDataSource.uploadTransactionImage(
                mapOf("file\"; filename=\"$fileName" to UriRequestBody("image/*".toMediaType(), resolver, uri))
            )
            // A response without data skips the row. The row takes the stored image only when the
            // response was successful, so a failed upload leaves the device image for a later
            // pass.
            val stored = response.body()?.data ?: continue
            if (response.isSuccessful) transactionDao.updateTransaction(row.copy(image = stored))
        }
    }

    /** The server's rows replace the pending ones they were made from. */
    suspend fun processPendingTransactions(items: List<ApiTransaction>) {
        refreshCachedTransactions(this, items)
    }

    suspend fun fetchAndCacheTransactions(user: MiddlewareUser) {
        // Fetches all of the user's transactions in one request, with the largest Int as the
        // limit. A failed response leaves the cache as it is.
        val response = remoteDataSource.searchTransactions("user_id:equal:${user.id}", Int.MAX_VALUE)
        if (!response.isSuccessful) return
        // Rows the server marks deleted, or whose category is not cached, are dropped by toCache.
        val rows = response.body().orEmpty().mapNotNull { toCache(it) }
        updateLocalTransactions(this, rows)
    }

    /**
     * Turns a server row into a cache row marked synced, or null when the row is deleted or its
     * category isn't cached. The type follows the server's by enum name, else the category's type;
     * a name with no matching TransactionType makes valueOf throw.
     */
    private suspend fun toCache(api: ApiTransaction): CacheTransaction? {
        if (api.deletedAt != null) return null
        val category = categoryRepository.findById(api.categoryId) ?: return null
        val type = api.type?.let { TransactionType.valueOf(it.name) } ?: category.type
        return CacheTransaction.fromApi(api, type, category).copy(isSynced = true)
    }

    /**
     * Each row costs two suspend lookups. Rows whose category or book is missing are left out
     * rather than failing the list, so the result can be shorter than rows.
     */
    private suspend fun toDomain(rows: List<CacheTransaction>): List<Transaction> = rows.mapNotNull { row ->
        val category = categoryRepository.findById(row.categoryId) ?: return@mapNotNull null
        val book = bookTypeRepository.findById(row.bookId) ?: return@mapNotNull null
        row.toDomain(category, book)
    }

    /**
     * The current instant from timeProvider, at offset UTC.
     */
    private fun now() = java.time.OffsetDateTime.ofInstant(timeProvider.currentTime(), ZoneOffset.UTC)

    companion object {
        /** Stores the rows the server returned for the sent ones and drops the sent pending rows. */
        @JvmStatic
        suspend fun refreshCachedTransactions(repository: DefaultTransactionRepository, items: List<ApiTransaction>?) {
            val dao = repository.transactionDao
            // Every row with a pending action is removed first, since the server's rows for them
            // take their place. This also runs when items is null, which leaves only the synced
            // rows.
            for (sent in PendingAction.values().filter { it != PendingAction.NOTHING }) {
                for (row in dao.queryTransactions(sent.value)) dao.deleteTransaction(row.id)
            }
            for (api in items.orEmpty()) {
                // Server rows that toCache rejects are skipped, so a row deleted on the server is
                // not stored again.
                val row = repository.toCache(api) ?: continue
                dao.insertTransaction(row)
            }
        }

        /** Images picked on the device are sent with their transaction as they are. */
        @JvmStatic
        suspend fun syncPendingTransactionImages(repository: DefaultTransactionRepository) {
            val dao = repository.transactionDao
            // Only images with a device uri that are not yet marked optimized change, and they
            // only get the flag; nothing is uploaded or resized here.
            for (row in dao.getAllTransactions()) {
                val image = row.image ?: continue
                if (image.uri != null && !image.optimized) dao.updateTransaction(row.copy(image = image.copy(optimized = true)))
            }
        }

        /** Keeps the pending rows and replaces the synced ones with the server's. */
        @JvmStatic
        suspend fun updateLocalTransactions(repository: DefaultTransactionRepository, rows: List<CacheTransaction>?) {
            repository.transactionDao.cleanUpTransactions(rows.orEmpty())
        }

        /** The transactions the filter selects, newest first; values are bound as parameters. */
        fun filterQuery(filter: TrackerFilter): SimpleSQLiteQuery {
            // The pending-delete exclusion is always the first condition, with the first argument.
            // Each later condition adds one placeholder and one argument in the same order, and
            // the two lists must stay in step.
            val where = mutableListOf("pending_action != ?")
            val args = mutableListOf<Any>(PendingAction.DELETE.value)
            when (filter.type) {
                TrackerFilter.FilterType.Income -> { where += "type = ?"; args += TransactionType.Income.name }
                TrackerFilter.FilterType.Expense -> { where += "type = ?"; args += TransactionType.Expense.name }
                TrackerFilter.FilterType.Balance -> Unit
            }
            // Each date filter becomes an inclusive day range, compared with the first ten
            // characters of the stored date. A Range turns its epoch millis into UTC days, so
            // local midnight at UTC+2 falls on the previous day: 22:00 UTC.
            val (from, to) = when (val range = filter.dateRange) {
                is TrackerFilter.DateFilter.Month -> range.value.atDay(1) to range.value.atEndOfMonth()
                is TrackerFilter.DateFilter.Range -> day(range.start) to day(range.end)
                is TrackerFilter.DateFilter.Day -> range.value to range.value
                is TrackerFilter.DateFilter.Date -> range.value to range.value
            }
            where += "substr(date, 1, 10) BETWEEN ? AND ?"
            args += from.toString()
            args += to.toString()
            // Book, category and group conditions are added only when set, and every condition
            // present is joined with AND.
            filter.book?.let { where += "book_id = ?"; args += it.id }
            filter.category?.let { where += "category_id = ?"; args += it.id }
            filter.categoryGroup?.let { where += "category_group_id = ?"; args += it.id }
            return SimpleSQLiteQuery(
                "SELECT * FROM transactions WHERE " + where.joinToString(" AND ") + " ORDER BY date DESC",
                args.toTypedArray()
            )
        }

        // Converts epoch milliseconds to the calendar day in UTC: 0 gives the epoch's day, and
        // 86_400_000 gives the day after it.
        private fun day(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate()
    }
}
