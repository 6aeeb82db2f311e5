package io.re21.features.tracker.data.api.model

import com.google.gson.annotations.SerializedName
import io.re21.vo.Image

/** The reply to a file upload: the stored image. */
data class ApiTransactionImageResponse(
    @SerializedName("data") val data: Image?
)
