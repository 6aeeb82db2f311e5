package io.re21.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** An audio file of a literacy content page, as served and as kept in the content table. */
@Parcelize
data class Audio(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("size") val size: Long? = null,
    @SerializedName("url") val url: String? = null
) : Parcelable
