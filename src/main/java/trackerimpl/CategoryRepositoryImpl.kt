package trackerimpl

import api.service.TransactionCategoryApi
import app.repository.TransactionStore
import app.tracker.cache.TransactionCategoryDao
import app.tracker.cache.findById
import app.tracker.cache.replaceAll
import app.tracker.cache.upsert
import app.tracker.model.TransactionCategory
import io.re21.features.tracker.data.api.model.mappers.ApiTransactionCategoryMapper
import io.re21.features.tracker.data.cache.model.CacheTransactionCategory
import io.re21.features.tracker.domain.entities.TransactionCategoryGroup
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.vo.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The transaction categories: fetched with GET category and kept in the Room cache. */
class CategoryRepositoryImpl internal constructor(
    private val api: TransactionCategoryApi,
    private val categoryDao: TransactionCategoryDao,
    private val mapper: ApiTransactionCategoryMapper
) : TransactionStore {

    override suspend fun syncTransaction() {
        // fetchAllCategories collects the full list from the API before anything is written. The
        // whole table is then replaced, so the cache never holds a mix of old and new rows.
        val categories = TransactionCategoryApi.TransactionCategoryApiHelper.fetchAllCategories(api)
            .map { CacheTransactionCategory.fromDomain(mapper.toDomain(it)) }
        categoryDao.replaceAll(categories)
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeTransactions(forceRefresh: Boolean, type: TransactionType?): Flow<Resource<List<TransactionCategory>>> = flow {
        // With a type, the emptiness check looks at that type's rows only. A cache missing one
        // type's rows therefore triggers a sync of all categories.
        val cached = (if (type == null) categoryDao.observeAll() else categoryDao.observeByType(type)) as Flow<List<CacheTransactionCategory>>
        if (forceRefresh || cached.first().isEmpty()) {
            emit(Resource.loading(null))
            try {
                syncTransaction()
            } catch (e: Exception) {
                emit(Resource.fromThrowable(e))
            }
        }
        emitAll(cached.map { rows -> Resource.success(rows.map(::toDomain)) })
    }

    /** One cached category, or null. */
    suspend fun findById(id: Long): TransactionCategory? = categoryDao.findById(id)?.let(::toDomain)

    /** Keeps the category of a saved transaction in the cache. */
    suspend fun saveTransaction(category: TransactionCategory) {
        // Writes one row without clearing the others, unlike the full replace in syncTransaction.
        categoryDao.upsert(listOf(CacheTransactionCategory.fromDomain(category)))
    }

    /**
     * The group is looked up from the row's categoryGroupId, so reads do not store or trust a
     * group object of their own.
     */
    private fun toDomain(row: CacheTransactionCategory) = row.toDomain(TransactionCategoryGroup.fromId(row.categoryGroupId))
}
