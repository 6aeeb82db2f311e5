/*
 * OkHttp interceptor that, on each request, reads the stored token details into refs, adds the
 * language and Authorization headers, sends the request and reacts to a 401. The token reads and
 * the deletion run in runBlocking, so the OkHttp thread waits for them.
 */
package app.auth

import app.filter.Filter
import app.preferences.PreferenceStorage
import io.re21.vo.Re21LanguageHelper
import java.time.Instant
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Sends the app's language and the stored access token ("<type> <token>") with every request; a
 * 401 answer to a request that carried a token drops the stored token.
 */
class AccessTokenInterceptor(
    val preferences: PreferenceStorage,
    private val languageHelper: Re21LanguageHelper,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The refs start empty, so a missing stored token leaves no Authorization header.
        val tokenTypeRef = Ref.ObjectRef<String>().apply { element = "" }
        val tokenRef = Ref.ObjectRef<String>().apply { element = "" }
        val expiryRef = Ref.ObjectRef<Instant>()
        runBlocking { TokenInterceptFetcher(this@AccessTokenInterceptor, tokenTypeRef, tokenRef, expiryRef)() }

        val builder = chain.request().newBuilder()
            .header("Accept-Language", languageHelper.apiLanguageCode)
        // Calls marked with Filter carry the app's access token, the others the user's personal token.
        val filtered = chain.request().tag(Invocation::class.java)?.method()?.isAnnotationPresent(Filter::class.java) ?: true
        // A request without a Retrofit Invocation tag counts as filtered and uses the app token.
        val token = if (filtered) tokenRef.element else runBlocking { preferences.personalTokenFlow.first() }
        if (token.isNotEmpty()) {
            // trim drops the leading space when the stored type is empty, so the header is then
            // the bare token.
            builder.header("Authorization", "${if (filtered) tokenTypeRef.element else "Bearer"} $token".trim())
        }
        val response = chain.proceed(builder.build())
        // A 401 on a request sent without a token leaves stored tokens alone.
        if (response.code == 401 && token.isNotEmpty()) {
            runBlocking { TokenDeleter(this@AccessTokenInterceptor)() }
        }
        return response
    }
}
