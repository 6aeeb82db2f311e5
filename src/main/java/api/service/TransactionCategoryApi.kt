/*
 * Retrofit endpoints for transaction categories, book types and app versions, declared on an
 * interface that also extends api.Re21Service.
 */
package api.service

import androidx.lifecycle.LiveData
import app.filter.Filter
import response.ApiResponse as Resource
import io.re21.features.tracker.data.api.model.ApiTransactionBookType
import io.re21.features.tracker.data.api.model.ApiTransactionCategory
import io.re21.vo.AppVersion
import retrofit2.http.GET
import retrofit2.http.Query

interface TransactionCategoryApi : api.Re21Service {

    @Filter
    @GET("category")
    suspend fun getCategories(@Query("rows") rows: Int?): List<ApiTransactionCategory>

    @Filter
    @GET("book")
    suspend fun getBookTypes(): List<ApiTransactionBookType>

    /**
     * The sort and order query is fixed in the relative URL, so versions are always requested
     * sorted by code in descending order.
     */
    @Filter
    @GET("version?sort=code&order=desc")
    fun getAppVersions(): LiveData<Resource<List<AppVersion>>>

    object TransactionCategoryApiHelper {
        suspend fun fetchAllCategories(api: TransactionCategoryApi): List<ApiTransactionCategory> {
            // Requests categories with a fixed rows value of 9999.
            return api.getCategories(9999)
        }
    }
}
