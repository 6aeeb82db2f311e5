/*
 * Declares the Retrofit endpoints for account registration, login, password reset and change, and
 * phone checks and verification. Each method returns LiveData wrapping an ApiResponse, so callers
 * observe the result rather than await it. Every method except changePassword carries the Filter
 * annotation.
 */
package api.service

import androidx.lifecycle.LiveData
import app.filter.Filter
import response.ApiResponse as Resource
import io.re21.common.data.api.middleware.payloads.authenticaiton.ChangePasswordPayload
import io.re21.common.data.api.middleware.payloads.authenticaiton.CheckPhonePayload
import io.re21.common.data.api.middleware.payloads.authenticaiton.ForgetPasswordPayload
import io.re21.common.data.api.middleware.payloads.authenticaiton.LogInPayload
import io.re21.common.data.api.middleware.payloads.authenticaiton.PreVerifyPhonePayload
import io.re21.common.data.api.middleware.payloads.authenticaiton.ResetPasswordPayload
import io.re21.common.data.api.middleware.payloads.authenticaiton.VerifyPhonePayload
import io.re21.common.data.api.middleware.responses.authentication.CheckPhoneResponse
import io.re21.common.data.api.middleware.responses.authentication.ForgetPasswordResponse
import io.re21.common.data.api.middleware.responses.authentication.PreVerifyPhoneResponse
import io.re21.vo.MiddlewareUser
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthApi {

    /**
     * The request is sent as multipart form data: each map key becomes a part name and its
     * RequestBody becomes the part content. JvmSuppressWildcards keeps the value type as
     * RequestBody instead of a wildcard type, which Retrofit would reject for a PartMap.
     */
    @Filter
    @Multipart
    @POST("register")
    fun register(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): LiveData<Resource<MiddlewareUser>>

    @Filter
    @POST("login")
    fun logIn(
        @Body payload: LogInPayload
    ): LiveData<Resource<MiddlewareUser>>

    @Filter
    @POST("reset-password")
    fun resetPassword(
        @Body resetPasswordPayload: ResetPasswordPayload
    ): LiveData<Resource<MiddlewareUser>>

    @Filter
    @POST("check-phone")
    fun checkPhone(
        @Body payload: CheckPhonePayload
    ): LiveData<Resource<CheckPhoneResponse>>

    @Filter
    @POST("forget-password/phone")
    fun forgetPassword(@Body payload: ForgetPasswordPayload): LiveData<Resource<ForgetPasswordResponse>>

    @Filter
    @POST("verification/phone")
    fun preVerifyPhone(@Body payload: PreVerifyPhonePayload): LiveData<Resource<PreVerifyPhoneResponse>>

    /**
     * The user id is placed in the path, so userId 42 posts to change-password/42. Unlike the
     * other methods here, this one has no Filter annotation.
     */
    @POST("change-password/{user_id}")
    fun changePassword(@Path("user_id") userId: Long, @Body payload: ChangePasswordPayload): LiveData<Resource<MiddlewareUser>>

    /**
     * Unlike the other methods, this one types its result as a plain String.
     */
    @Filter
    @POST("verify-phone")
    fun verifyPhone(@Body payload: VerifyPhonePayload): LiveData<Resource<String>>
}
