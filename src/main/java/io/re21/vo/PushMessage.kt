/*
 * Holds one push notification's content, built either from a notification's string data map or
 * from JSON through the serialized names, and handed between Android components as a Parcelable.
 * The map factory fills only the content fields and the notification id, so id, createdAt and the
 * viewed/read flags keep their defaults. writeToParcel and createFromParcel must use the same
 * field order, and each nullable number or flag is preceded by a 1/0 presence int. Type maps the
 * raw type string onto a known kind.
 */
package io.re21.vo

import android.os.Parcel
import android.os.Parcelable
import app.net.Exposed
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class PushMessage(
  @Exposed val id: Long = 0,
  @SerializedName("content_id") val contentId: Long? = null,
  @SerializedName("content_text") val contentText: String? = null,
  @SerializedName("content_title") val contentTitle: String? = null,
  @SerializedName("type") val type: String? = null,
  @SerializedName("icon_url") val iconUrl: String? = null,
  @SerializedName("image_url") val imageUrl: String? = null,
  @SerializedName("app_link") val link: String? = null,
  @SerializedName("action_text") val actionText: String? = null,
  @Exposed var notificationId: Int? = 0,
  @Exposed var createdAt: OffsetDateTime = OffsetDateTime.now(),
  @Exposed
  var hasViewed: Boolean? = false,
  @Exposed
  var hasRead: Boolean? = false
) : Parcelable {

  companion object {
    /**
     * Each map key matches a field's serialized name; a content_id that isn't a number becomes
     * null instead of throwing.
     */
    operator fun invoke(map: Map<String, String>, notificationId: Int) =
      PushMessage(
        contentId = map["content_id"]?.toLongOrNull(),
        contentText = map["content_text"],
        contentTitle = map["content_title"],
        type = map["type"],
        iconUrl = map["icon_url"],
        imageUrl = map["image_url"],
        link = map["app_link"],
        actionText = map["action_text"],
        notificationId = notificationId
      )

    @JvmField val CREATOR: Parcelable.Creator<PushMessage> =
      object : Parcelable.Creator<PushMessage> {
        // Reads fields in exactly the order writeToParcel writes them: a presence int of 0 means
        // null, otherwise the value follows, so hasViewed written as 1, 0 reads back as false.
        override fun createFromParcel(parcel: Parcel) = PushMessage(
          id = parcel.readLong(),
          contentId = if (parcel.readInt() == 0) null else parcel.readLong(),
          contentText = parcel.readString(),
          contentTitle = parcel.readString(),
          type = parcel.readString(),
          iconUrl = parcel.readString(),
          imageUrl = parcel.readString(),
          link = parcel.readString(),
          actionText = parcel.readString(),
          notificationId = if (parcel.readInt() == 0) null else parcel.readInt(),
          createdAt = parcel.readSerializable() as OffsetDateTime,
          hasViewed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          hasRead = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<out PushMessage?> = arrayOfNulls(size)
      }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(id)
    // A contentId of 42 writes 1 then 42; a null one writes only 0, which the reader relies on to
    // skip the value.
    contentId?.let {
      dest.writeInt(1)
      dest.writeLong(it)
    } ?: dest.writeInt(0)
    dest.writeString(contentText)
    dest.writeString(contentTitle)
    dest.writeString(type)
    dest.writeString(iconUrl)
    dest.writeString(imageUrl)
    dest.writeString(link)
    dest.writeString(actionText)
    notificationId?.let {
      dest.writeInt(1)
      dest.writeInt(it)
    } ?: dest.writeInt(0)
    // The reader casts this back without a null check, so createdAt must always be written.
    dest.writeSerializable(createdAt)
    hasViewed?.let {
      dest.writeInt(1)
      dest.writeInt(if (it) 1 else 0)
    } ?: dest.writeInt(0)
    hasRead?.let {
      dest.writeInt(1)
      dest.writeInt(if (it) 1 else 0)
    } ?: dest.writeInt(0)
  }

  sealed class Type(val name: String) {
    object Unknown : Type("unknown")

    object VelsaVio : Type("coach_invitation")

    object Link : Type("link")

    companion object {
      /**
       * Any other string, including null, gives Unknown.
       */
      fun fromValue(value: String?) = when (value) {
        VelsaVio.name -> VelsaVio
        Link.name -> Link
        else -> Unknown
      }
    }
  }
}
