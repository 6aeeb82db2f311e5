/*
 * Fetches security questions for one language, which is inserted as a path segment; for example,
 * language "en" requests json/en/security-questions.
 */
package api.service

import androidx.lifecycle.LiveData
import app.filter.Filter
import response.ApiResponse as Resource
import io.re21.vo.SecurityQuestion
import retrofit2.http.GET
import retrofit2.http.Path

interface SecurityQuestionApi {

    @Filter
    @GET("json/{language}/security-questions")
    fun getSecurityQuestions(@Path("language") language: String): LiveData<Resource<List<SecurityQuestion>>>
}
