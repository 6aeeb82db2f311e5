/*
 * Retrofit endpoints for saving goals and the saving transactions recorded against them. Creation,
 * detail, update and search return LiveData of an ApiResponse. The two deletes are suspend calls
 * with no return type, so they discard the body and throw on a failed status. Goals are read
 * through savinggoaldetail but created, updated and deleted through savinggoal.
 */
package api.service

import androidx.lifecycle.LiveData
import response.ApiResponse as Resource
import io.re21.common.data.api.middleware.payloads.goal.CreateSavingGoalPayload
import io.re21.common.data.api.middleware.payloads.goal.CreateSavingPayload
import io.re21.vo.goal.Saving
import io.re21.vo.goal.SavingGoal
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SavingGoalApi {

    @POST("savinggoal")
    fun createSavingGoal(@Body payload: CreateSavingGoalPayload): LiveData<Resource<SavingGoal>>

    @GET("savinggoaldetail/{goal_id}")
    fun getSavingGoalDetail(@Path("goal_id") id: Long): LiveData<Resource<SavingGoal>>

    @GET("savinggoaldetail")
    fun searchSavingGoals(
        @Query("search") query: String,
        @Query("rows") rows: Int?
    ): LiveData<Resource<List<SavingGoal>>>

    /**
     * Update reuses the create payload type and selects the goal by the id in the path, so id 7
     * gives PUT savinggoal/7.
     */
    @PUT("savinggoal/{goal_id}")
    fun updateSavingGoal(
        @Path("goal_id") id: Long,
        @Body payload: CreateSavingGoalPayload
    ): LiveData<Resource<SavingGoal>>

    @DELETE("savinggoal/{goal_id}")
    suspend fun deleteSavingGoal(@Path("goal_id") id: Long)

    @POST("savinggoaltransaction")
    fun createSaving(@Body payload: CreateSavingPayload): LiveData<Resource<Saving>>

    @DELETE("savinggoaltransaction/{saving_id}")
    suspend fun deleteSaving(@Path("saving_id") id: Long)

    @GET("savinggoaltransaction")
    fun searchSavings(
        @Query("search") query: String,
        @Query("rows") rows: Int?
    ): LiveData<Resource<List<Saving>>>
}
