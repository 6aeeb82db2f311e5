/*
 * Retrofit endpoints for states and townships, each offered twice on the same path. The suspend
 * form returns the list directly and throws on a failed status, while the Live form wraps the
 * result in LiveData of an ApiResponse. Choose by whether the caller runs in a coroutine or
 * observes LiveData.
 */
package api.service

import androidx.lifecycle.LiveData
import app.filter.Filter
import response.ApiResponse as Resource
import io.re21.vo.RegionState
import io.re21.vo.Township
import retrofit2.http.GET
import retrofit2.http.Query

interface RegionApi {

    @Filter
    @GET("statecity")
    fun getStatesLive(@Query("rows") rows: Int?): LiveData<Resource<List<RegionState>>>

    @Filter
    @GET("statecity")
    suspend fun getStates(@Query("rows") rows: Int?): List<RegionState>

    @Filter
    @GET("citytownship")
    suspend fun searchTownships(
        @Query("search") id: String,
        @Query("rows") rows: Int?
    ): List<Township>

    @Filter
    @GET("citytownship")
    fun searchTownshipsLive(
        @Query("search") id: String,
        @Query("rows") rows: Int?
    ): LiveData<Resource<List<Township>>>
}
