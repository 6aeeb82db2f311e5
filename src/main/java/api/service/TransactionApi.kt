/*
 * Suspend Retrofit endpoints for transaction sync, image upload, search and summaries. Most of
 * them return a Retrofit Response so callers can read the status and error body.
 * getTransactionSummary instead returns the parsed summary directly and throws on a failed status.
 */
package api.service

import io.re21.common.data.api.middleware.payloads.tracker.CreateUpdateTransactionPayload
import io.re21.features.tracker.data.api.model.ApiFinancialAnalysisSummary
import io.re21.features.tracker.data.api.model.ApiTransaction
import io.re21.features.tracker.data.api.model.ApiTransactionImageResponse
import io.re21.features.tracker.data.api.model.ApiTransactionSyncResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.Query

interface TransactionApi {

    /**
     * Sends the whole list as one JSON array body in a single request.
     */
    @POST("budgettracker/import/bulk")
    suspend fun importTransactions(@Body payloads: List<CreateUpdateTransactionPayload>): Response<ApiTransactionSyncResponse>

    @Multipart
    @POST("files")
    suspend fun uploadTransactionImage(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Response<ApiTransactionImageResponse>

    @GET("budgettracker")
    suspend fun searchTransactions(
        @Query("search") search: String,
        @Query("rows") rows: Int,
    ): Response<List<ApiTransaction>>

    /**
     * Sends two separate date ranges, one for the summary and one for expenses, as strings passed
     * through unchanged.
     */
    @GET("budgettrackersummary")
    suspend fun getTransactionSummary(
        @Query("user_id") userId: Long,
        @Query("start_date") summaryStartDate: String,
        @Query("end_date") summaryEndDate: String,
        @Query("start_date_expense") expenseStartDate: String,
        @Query("end_date_expense") expenseEndDate: String,
    ): ApiFinancialAnalysisSummary
}
