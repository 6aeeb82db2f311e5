/*
 * Declares one suspending lookup of townships for a query that may be null.
 */
package app.township

import io.re21.vo.Township

/**
 * Loads townships matching the query through a continuation.
 */
interface TownshipLoader {
    suspend fun loadTownships(query: String?): List<Township>
}
