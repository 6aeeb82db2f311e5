/*
 * Suspend search over MFIs that returns the parsed list directly; a null rows value leaves that
 * parameter out.
 */
package api.service

import app.api.ApiMfi
import app.filter.Filter
import retrofit2.http.GET
import retrofit2.http.Query

interface MfiApi {
    @Filter
    @GET("mfis")
    suspend fun searchMfis(@Query("search") id: String, @Query("rows") rows: Int?): List<ApiMfi>
}
