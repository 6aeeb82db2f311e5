/*
 * Retrofit endpoints for hero cards, card groups, card items, item contents, quizzes and tests,
 * and for posting the user's answers and progress. Reads come in two forms: LiveData results
 * wrapped in an ApiResponse, and suspend calls that return a Retrofit Response so the caller can
 * check the HTTP status. The search endpoints share one query shape: search text, an optional rows
 * value, and sort and order, which default to "order" ascending.
 */
package api.service

import androidx.lifecycle.LiveData
import response.ApiResponse as Resource
import io.re21.common.data.api.middleware.payloads.dfl.ObbeLiaAnswerPayload
import io.re21.common.data.api.middleware.payloads.dfl.BradaNiaAnswerPayload
import io.re21.common.data.api.middleware.responses.DflGroupStatusResponse
import io.re21.vo.dfl.Dfl
import io.re21.vo.dfl.DflContent
import io.re21.vo.dfl.DflItem
import io.re21.vo.dfl.DflItemGroup
import io.re21.vo.dfl.ObbeLia
import io.re21.vo.dfl.BradaNia
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DflApi {

    /**
     * Retrofit leaves a null rows value out of the query string rather than sending it empty.
     */
    @GET("herocard")
    fun getHeroCards(@Query("rows") rows: Int?): LiveData<Resource<List<Dfl>>>

    /**
     * The JSON body is an untyped map. JvmSuppressWildcards keeps the value type as Any? so that
     * Retrofit accepts the map.
     */
    @POST("userherocardgroup")
    suspend fun getHeroCardGroupStatus(@Body payload: Map<String, @JvmSuppressWildcards Any?>): Response<DflGroupStatusResponse>

    /**
     * The defaults apply only to Kotlin callers. For example, getHeroCardGroups("x") sends
     * search=x, sort=order and order=asc, with no rows parameter.
     */
    @GET("herocardgroup")
    suspend fun getHeroCardGroups(
        @Query("search") search: String,
        @Query("rows") rows: Int? = null,
        @Query("sort") sort: String = "order",
        @Query("order") order: String = "asc",
    ): Response<List<DflItemGroup>>

    @GET("carditemcontent")
    fun getCardItemContents(
        @Query("search") search: String,
        @Query("rows") rows: Int? = null,
        @Query("sort") sort: String = "order",
        @Query("order") order: String = "asc",
    ): LiveData<Resource<List<DflContent>>>

    @GET("carditemquiz")
    fun getCardItemQuizzes(
        @Query("search") search: String,
        @Query("rows") rows: Int? = null,
        @Query("sort") sort: String = "order",
        @Query("order") order: String = "asc",
    ): LiveData<Resource<List<ObbeLia>>>

    @GET("carditemtest")
    fun getCardItemTests(
        @Query("search") search: String,
        @Query("rows") rows: Int? = null,
        @Query("sort") sort: String = "order",
        @Query("order") order: String = "asc",
    ): LiveData<Resource<List<BradaNia>>>

    @GET("herocarditem")
    suspend fun searchHeroCardItems(
        @Query("search") search: String,
        @Query("rows") rows: Int? = null,
        @Query("sort") sort: String = "order",
        @Query("order") order: String = "asc",
    ): Response<List<DflItem>>

    /**
     * The post-test and pre-test imports take the same payload type and differ only in their path.
     */
    @POST("usercarditemposttest/import/bulk")
    fun importPostTestAnswers(@Body answerPayload: BradaNiaAnswerPayload): LiveData<Resource<Any>>

    @POST("usercarditempretest/import/bulk")
    fun importTestAnswers(@Body answerPayload: BradaNiaAnswerPayload): LiveData<Resource<Any>>

    @POST("usercarditemquiz/import/bulk")
    fun importQuizAnswers(@Body answerPayload: ObbeLiaAnswerPayload): LiveData<Resource<Any>>

    @POST("userherocardquiz")
    fun saveHeroCardQuiz(@Body payload: Map<String, @JvmSuppressWildcards Any?>): LiveData<Resource<Any>>

    /**
     * This method and saveHeroCardItem post to the same path. Use this suspend form to get a
     * Response with a checkable status, or the other one for a LiveData result.
     */
    @POST("userherocarditem")
    suspend fun postHeroCardItem(@Body payload: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    @POST("userherocarditem")
    fun saveHeroCardItem(@Body payload: Map<String, @JvmSuppressWildcards Any?>): LiveData<Resource<Any>>

    object DflApiHelper {

        fun fetchAllCardItemContents(
            api: DflApi,
            heroCardItemId: String,
        ): LiveData<Resource<List<DflContent>>> {
            // Passes the item id as the search text, with a fixed rows value of 9999 and an
            // explicit ascending sort on "order".
            return api.getCardItemContents(heroCardItemId, 9999, "order", "asc")
        }
    }
}
