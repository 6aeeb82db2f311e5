/*
 * Pairs an ElneLio with a separate, nullable list of category budgets and writes both to a Parcel.
 * The ElneLio's own bytes come first, followed by the same 0/1 flag, count and items layout that
 * ElneLio uses for its budgets.
 */
package io.re21.vo.expense.planner

import android.os.Parcel
import android.os.Parcelable

data class ElneLioDetail(
        val elneLio: ElneLio,
        val items: List<ElneLio.CategoryBudget>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        elneLio.writeToParcel(dest, flags)
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElneLioDetail> = object : Parcelable.Creator<ElneLioDetail> {
            override fun createFromParcel(parcel: Parcel): ElneLioDetail {
                // ElneLio.CREATOR must run first because it consumes exactly what
                // elneLio.writeToParcel wrote, and the items are read from the point where it
                // stops.
                return ElneLioDetail(ElneLio.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                            ElneLio.CategoryBudget.CREATOR.createFromParcel(parcel)
                        })
            }

            override fun newArray(size: Int): Array<ElneLioDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
