/*
 * Holds the result of a phone check: id, phone and a coach flag.
 */
package io.re21.common.data.api.middleware.responses.authentication

import com.google.gson.annotations.SerializedName as b_2

/**
 * id and phone carry no b_2 annotation, so Gson reads them from keys named exactly "id" and
 * "phone".
 */
data class CheckPhoneResponse(
    private val id: String,
    private val phone: String,
    @b_2("is_coach") val isCoach: Boolean
)
