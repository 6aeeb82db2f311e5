/*
 * Searches point history and returns LiveData of an ApiResponse. The caller must supply search,
 * rows, sort and order, because none of them has a default.
 */
package api.service

import androidx.lifecycle.LiveData
import response.ApiResponse as Resource
import io.re21.common.data.api.middleware.responses.PointResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PointApi {

    @GET("userpointhistory")
    fun searchPointHistory(
        @Query("search") id: String,
        @Query("rows") rows: Int?,
        @Query("sort") sort: String,
        @Query("order") order: String,
    ): LiveData<Resource<List<PointResponse>>>
}
