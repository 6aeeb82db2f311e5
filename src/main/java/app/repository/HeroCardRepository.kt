package app.repository

import app.tracker.model.TransactionBook
import io.re21.vo.Resource
import kotlinx.coroutines.flow.Flow

/** The transaction books: fetched from the server and kept in the Room cache. */
interface HeroCardRepository {
    /** Fetches the books and replaces the cached ones. */
    suspend fun reload()

    /** The cached books, fetched first when forced or none are cached. */
    fun observeHeroCards(forceRefresh: Boolean): Flow<Resource<List<TransactionBook>>>
}
