/*
 * Holds the sign-up form and turns it into named multipart parts keyed by the server's field
 * names. The avatar becomes a file part only when it has a URI. toFormParts needs a
 * ContentResolver to read the avatar's file name and content. The nested RegisterError holds
 * per-field error messages under the same keys, with password_confirmation mapped onto
 * confirmedPassword.
 */
package io.re21.common.data.api.middleware.payloads.authenticaiton

import android.content.ContentResolver
import android.net.Uri
import androidx.fragment.app.c1_2
import io.re21.vo.Image
import io.re21.vo.Re21Gender
import io.re21.vo.RegionState
import io.re21.vo.Township
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.google.gson.annotations.SerializedName as JsonKey
import app.net.UriRequestBody
import okhttp3.MediaType.Companion.toMediaType
import util.getFileName

data class RegisterPayload(
    val name: String,
    val phone: String,
    val password: String,
    @field:JsonKey("password_confirmation")
    val confirmedPassword: String,
    val gender: Re21Gender,
    val dob: LocalDate,
    val avatar: Image?,
    val township: Township,
    val state: RegionState
) {


    /**
     * Parts go in in a fixed order, and mutableMapOf returns a LinkedHashMap, so the cast on
     * return succeeds and that order is kept.
     */
    fun toFormParts(resolver: ContentResolver): LinkedHashMap<String, Any> {
        val localDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val result = mutableMapOf<String, Any>()
        result["name"] = c1_2.y(name)
        result["phone"] = c1_2.y(phone)
        result["password"] = c1_2.y(password)
        result["password_confirmation"] = c1_2.y(confirmedPassword)
        result["gender"] = c1_2.y(gender.value)
        // The birth date goes out as zero-padded year-month-day, so the third month is written as
        // 03.
        result["dob"] = c1_2.y(dob.format(localDateFormatter))
        val uri: Uri? = avatar?.uri
        if (uri != null) {
            val fileName = resolver.getFileName(uri)
            // The part name also carries the file name into the multipart header
            val fileNamePart = "avatar\"; filename=\"${if (fileName.isNullOrEmpty()) "avatar" else fileName}"
            result[fileNamePart] = UriRequestBody("image/*".toMediaType(), resolver, uri)
        }
        result["township_id"] = c1_2.y(township.id.toString())
        // The region state's id is sent under the city_id key.
        result["city_id"] = c1_2.y(state.id.toString())
        return result as LinkedHashMap<String, Any>
    }

    data class RegisterError(
        val general: String? = null,
        val name: String? = null,
        val phone: String? = null,
        private val password: String? = null,
        @field:JsonKey("password_confirmation")
        private val confirmedPassword: String? = null,
        val gender: String? = null,
        private val dob: String? = null,
        private val avatar: String? = null,
        private val township: String? = null,
        private val state: String? = null
    )

}
