/*
 * Wraps an OffsetDateTime so it can pass through a Parcel. The value is written as a Serializable
 * and read back with a cast in the companion creator.
 */
package io.re21.vo.workaround

import android.os.Parcel
import android.os.Parcelable
import java.time.OffsetDateTime

data class OffsetDateTimeWrapper(val offsetDateTime: OffsetDateTime) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(offsetDateTime)
    }

    companion object CREATOR : Parcelable.Creator<OffsetDateTimeWrapper> {
        /**
         * Reads the single Serializable that writeToParcel wrote, and the cast throws unless that
         * value is an OffsetDateTime.
         */
        override fun createFromParcel(parcel: Parcel) =
            OffsetDateTimeWrapper(parcel.readSerializable() as OffsetDateTime)

        override fun newArray(size: Int) = arrayOfNulls<OffsetDateTimeWrapper?>(size)
    }
}
