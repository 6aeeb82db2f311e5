/*
 * Turns a profile edit into a multipart map of named request parts. Text fields go in first, then
 * an avatar part chosen by the avatar's state, then the township and state ids. The state's id is
 * sent under the key city_id.
 */
package io.re21.common.data.api.middleware.payloads.user

import android.content.ContentResolver
import androidx.fragment.app.c1_2
import app.net.UriRequestBody
import util.Checks
import io.re21.vo.Image
import io.re21.vo.Re21Gender
import io.re21.vo.RegionState
import io.re21.vo.Township
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

data class UpdateUserProfilePayload(
    val name: String,
    val gender: Re21Gender,
    val dob: LocalDate,
    val avatar: Image?,
    val township: Township,
    val state: RegionState
) {
    fun toMultipartMap(resolver: ContentResolver): Map<String, RequestBody?> {

        // Dates are sent as year-month-day, for example 1990-03-07 for March 7, 1990.
        val formatterForZMS = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        val map = mutableMapOf<String, RequestBody?>(
            "name" to c1_2.y(name),
            "gender" to c1_2.y(gender.value),
            "dob" to c1_2.y(formatterForZMS.format(dob)),
        )

        when {
            // A null avatar still sends an avatar part, with empty text.
            avatar == null -> {
                map["avatar"] = c1_2.y("")
            }

            // A local uri is checked before a url, so it wins; the file is streamed through the
            // resolver as an image part.
            avatar.uri != null -> {
                avatar.uri.let { uri ->
                    var fileName = Checks.getFilePath(resolver, uri)
                    // Falls back to a fixed name so the filename in the part header is never
                    // empty.
                    if (fileName.isEmpty()) fileName = "avatar"
                    // The part name carries the file name into the multipart Content-Disposition header
                    map["avatar\"; filename=\"${fileName}"] = UriRequestBody(
                        "image/*".toMediaType(),
                        resolver,
                        uri
                    )
                }
            }

            // A url is sent only if it passes the check; when no case matches, no avatar part is
            // added.
            Checks.isUrl(avatar.url) -> {
                avatar.url.let {
                    map["avatar"] = c1_2.y(it!!)
                }
            }
        }

        map["township_id"] = c1_2.y(township.id.toString())
        map["city_id"] = c1_2.y(state.id.toString())
        return map
    }

    data class UpdateUserProfileError(
        var general: String? = null,
        var name: String? = null,
        var gender: String? = null,
        var dob: String? = null,
        private var avatar: String? = null,
        private var township: String? = null
    )
}
