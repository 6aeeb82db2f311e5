package app.auth

import app.preferences.PreferenceStorage
import io.re21.vo.Re21LanguageHelper
import java.time.Instant
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's language and the stored access token ("<type> <token>") with every request; a
 * 401 answer to a request that carried a token drops the stored token.
 */
class AccessTokenInterceptor(
    val preferences: PreferenceStorage,
    private val languageHelper: Re21LanguageHelper,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val tokenTypeRef = Ref.ObjectRef<String>().apply { element = "" }
        val tokenRef = Ref.ObjectRef<String>().apply { element = "" }
        val expiryRef = Ref.ObjectRef<Instant>()
        runBlocking { TokenInterceptFetcher(this@AccessTokenInterceptor, tokenTypeRef, tokenRef, expiryRef)() }

        val builder = chain.request().newBuilder()
            .header("Accept-Language", languageHelper.apiLanguageCode)
        val token = tokenRef.element
        if (token.isNotEmpty()) {
            builder.header("Authorization", "${tokenTypeRef.element} $token".trim())
        }
        val response = chain.proceed(builder.build())
        if (response.code == 401 && token.isNotEmpty()) {
            runBlocking { TokenDeleter(this@AccessTokenInterceptor)() }
        }
        return response
    }
}
