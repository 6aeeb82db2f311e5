package app.repository

import app.tracker.model.TransactionCategory
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.vo.Resource
import kotlinx.coroutines.flow.Flow

/** The transaction categories: fetched from the server and kept in the Room cache. */
interface TransactionStore {
    /** Fetches the categories and replaces the cached ones. */
    suspend fun syncTransaction()

    /** The cached categories of the type (all when null), fetched first when forced or none are cached. */
    fun observeTransactions(forceRefresh: Boolean, type: TransactionType?): Flow<Resource<List<TransactionCategory>>>
}
