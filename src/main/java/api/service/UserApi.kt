/*
 * Retrofit endpoints for the user profile, the onboarding survey, the FCM token and the security
 * question. Profile editing and security question saving return LiveData of an ApiResponse. The
 * other three are suspend calls that return a Retrofit Response, so the caller checks the status
 * itself.
 */
package api.service

import androidx.lifecycle.LiveData
import response.ApiResponse as Resource
import io.re21.common.data.api.middleware.payloads.UploadFcmTokenPayload
import io.re21.common.data.api.middleware.payloads.user.OnboardingSurveyUserAnswerPayload
import io.re21.common.data.api.middleware.payloads.user.SecurityQuestionPayload
import io.re21.vo.MiddlewareUser
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi {

    /**
     * Multipart request: the user id goes in the path and each map entry is sent as a named part.
     */
    @Multipart
    @POST("edit-profile/{user_id}")
    fun editProfile(
        @Path("user_id") id: Long,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
    ): LiveData<Resource<MiddlewareUser>>

    @GET("user")
    suspend fun getUser(): Response<MiddlewareUser>

    @POST("onboarding")
    suspend fun submitOnboardingSurvey(@Body payload: OnboardingSurveyUserAnswerPayload): Response<Any>

    @POST("firebaseuser")
    suspend fun uploadFcmToken(@Body payload: UploadFcmTokenPayload): Response<Any>

    @POST("securityquestion")
    fun saveSecurityQuestion(@Body payload: SecurityQuestionPayload): LiveData<Resource<Any>>
}
