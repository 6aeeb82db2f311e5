/*
 * Builds a one-entry form map that sends the contact choice under is_accept_coach, written as the
 * text "true" or "false".
 */
package io.re21.common.data.api.middleware.payloads.user

import android.content.ContentResolver
import androidx.fragment.app.c1_2
import okhttp3.RequestBody

data class UpdateUserAllowPeopleToContactPayload (
    val allowPeopleToContact: Boolean
) {
    fun toFormMap(resolver: ContentResolver): Map<String, RequestBody?> = mutableMapOf(
        "is_accept_coach" to c1_2.y(allowPeopleToContact.toString())
    )
}
