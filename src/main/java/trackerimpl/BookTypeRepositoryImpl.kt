/*
 * Serves transaction books from a Room table that is refilled from the API when it is empty or a
 * refresh is forced. observeHeroCards first emits loading. If the reload throws, it emits an
 * error. It then follows the cached rows as success, so after a failed fetch the collector still
 * gets whatever the cache holds.
 */
package trackerimpl

import api.service.TransactionCategoryApi
import app.repository.HeroCardRepository
import app.tracker.cache.TransactionBookTypeDao
import app.tracker.cache.findById
import app.tracker.cache.replaceAll
import app.tracker.model.TransactionBook
import io.re21.features.tracker.data.api.model.mappers.ApiTransactionBookTypeMapper
import io.re21.features.tracker.data.cache.model.CacheTransactionBookType
import io.re21.vo.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The transaction books: fetched with GET book and kept in the Room cache. */
class BookTypeRepositoryImpl(
    private val api: TransactionCategoryApi,
    private val bookTypeDao: TransactionBookTypeDao,
    private val mapper: ApiTransactionBookTypeMapper
) : HeroCardRepository {

    override suspend fun reload() {
        // Replaces every cached row with the fetched list, so books the server no longer returns
        // drop out of the cache.
        bookTypeDao.replaceAll(api.getBookTypes().map { CacheTransactionBookType.fromDomain(mapper.toDomain(it)) })
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeHeroCards(forceRefresh: Boolean): Flow<Resource<List<TransactionBook>>> = flow {
        val cached = bookTypeDao.observeAll() as Flow<List<CacheTransactionBookType>>
        if (forceRefresh || cached.first().isEmpty()) {
            emit(Resource.loading(null))
            try {
                reload()
            } catch (e: Exception) {
                emit(Resource.fromThrowable(e))
            }
        }
        // From here on the flow follows the cache, so each time the cached list is emitted again a
        // new success list follows.
        emitAll(cached.map { rows -> Resource.success(rows.map { it.toDomain() }) })
    }

    /** One cached book, or null. */
    suspend fun findById(id: Long): TransactionBook? = bookTypeDao.findById(id.toString())?.toDomain()
}
