/*
 * A tutorial entry holding a label string resource and an ordered list of image resource ids. In a
 * Parcel it is laid out as the label, then the image count, then each id in order.
 */
package io.re21.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class TutorialItem(
    @StringRes
    val label: Int,
    val images: List<Int>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { images ->
            mutableListOf<Int>().apply {
                // The count written first sets how many ints to read. For example, a count of 5
                // gives five reads, and the list keeps the original order.
                repeat(images) {
                    add(parcel.readInt())
                }
            }.toList()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(label)
        parcel.writeInt(images.size)
        images.forEach {
            parcel.writeInt(it)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TutorialItem> {
        override fun createFromParcel(parcel: Parcel): TutorialItem = TutorialItem(parcel)
        override fun newArray(size: Int): Array<TutorialItem?> = arrayOfNulls(size)
    }
}
