package io.re21.vo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An image: a served one by its url, or one picked on the device by its uri (not yet uploaded). */
data class Image(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("size") val size: Int? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("optimized") val optimized: Boolean = false,
    val uri: Uri? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readParcelable(Uri::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(type)
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
        parcel.writeString(url)
        parcel.writeInt(if (optimized) 1 else 0)
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image = Image(parcel)

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)

        @JvmStatic
        fun fromUri(uri: Uri): Image = Image(uri = uri)

        /** The url an image view loads for a stored image address; a blank one loads nothing. */
        @JvmStatic
        fun buildImageUrl(url: String?): String? = url?.takeIf { it.isNotBlank() }
    }
}

/** Opens the image (its served url, or the picked uri) in a viewer app. */
fun Image.showImageViewer(context: android.content.Context) {
    val target = uri ?: url?.let { Uri.parse(it) } ?: return
    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
        .setDataAndType(target, "image/*")
        .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    }
}
