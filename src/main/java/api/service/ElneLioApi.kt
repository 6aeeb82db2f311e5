/*
 * Retrofit endpoints that create, update and search ElneLio records, each returning LiveData of an
 * ApiResponse. Create and update send the same payload type; update also puts the plan id in the
 * path. A null rows value in a search omits that parameter.
 */
package api.service

import androidx.lifecycle.LiveData
import response.ApiResponse as Resource
import io.re21.common.data.api.middleware.payloads.planner.CreateElneLioPayload
import io.re21.vo.expense.planner.ElneLio
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ElneLioApi {

    @POST("budgetplanner")
    fun createElneLio(@Body payload: CreateElneLioPayload): LiveData<Resource<ElneLio>>

    @PUT("budgetplanner/{plan_id}")
    fun updateElneLio(
        @Path("plan_id") planId: Long,
        @Body payload: CreateElneLioPayload
    ): LiveData<Resource<ElneLio>>

    @GET("budgetplanner")
    fun searchBudgetPlans(
        @Query("search") id: String,
        @Query("rows") rows: Int?
    ): LiveData<Resource<List<ElneLio>>>
}
