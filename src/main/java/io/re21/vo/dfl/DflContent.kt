/*
 * Gson model of one content block of a Dfl. contentType names the kind of content, and separate
 * nullable fields hold text, html, video, audio, a single image or an image list.
 */
package io.re21.vo.dfl

import com.google.gson.annotations.SerializedName
import io.re21.vo.Audio
import io.re21.vo.Image
import io.re21.vo.Video
import java.time.OffsetDateTime

/**
 * The JSON keys hero_card_id and hero_card_item_id land in dflId and itemId, so match server
 * payloads by JSON key rather than property name.
 */
data class DflContent(
    @SerializedName("id") val id: Long,
    @SerializedName("hero_card_item_id") val itemId: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("content_type") val contentType: ContentType,
    @SerializedName("text") val text: String?,
    @SerializedName("video") val video: Video?,
    @SerializedName("audio") val audio: Audio?,
    @SerializedName("html") val html: String?,
    @SerializedName("image") val image: Image?,
    @SerializedName("images") val images: List<Image>?,
    @SerializedName("hero_card_id") val dflId: Long?,
    @SerializedName("order") val order: Int?,
    @SerializedName("created_at") val createdAt: OffsetDateTime?,
    @SerializedName("updated_at") val updatedAt: OffsetDateTime?,
    @SerializedName("deleted_at") val deletedAt: OffsetDateTime?
) {
    /**
     * JSON strings follow the annotations, not the constant names. For example, "html_text" yields
     * HtmlText and "multiple-image-content" yields MultipleImageContent.
     */
    enum class ContentType {
        @SerializedName("text")
        Text,

        @SerializedName("html")
        Html,

        @SerializedName("html_text")
        HtmlText,

        @SerializedName("video")
        Video,

        @SerializedName("image")
        Image,

        @SerializedName("multiple-image-content")
        MultipleImageContent
    }
}
