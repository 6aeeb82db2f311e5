package io.re21.vo

import com.google.gson.annotations.SerializedName

/** A released app version; a newer code than the installed one offers (or forces) the update. */
data class AppVersion(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: Int,
    @SerializedName("is_force_update") val isForceUpdate: Boolean,
    @SerializedName("app_url") val appUrl: String?
)
