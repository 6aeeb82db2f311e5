/*
 * Builds the request body for creating an ElneLio from a domain ElneLio and the middleware user,
 * and also makes that body Parcelable. The JSON keys come from the SerializedName annotations, so
 * renaming a property does not change the wire format. fromElneLio does the mapping: it formats
 * the month as year-month text, takes the client id with its zero fallback, and always leaves
 * type_id null. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order, with a 0/1 flag written before each nullable field.
 */
package io.re21.common.data.api.middleware.payloads.planner

import android.os.Parcel
import android.os.Parcelable
import io.re21.vo.MiddlewareUser
import io.re21.vo.expense.planner.ElneLio
import com.google.gson.annotations.SerializedName as b_2
import java.math.BigDecimal
import java.time.format.DateTimeFormatter
import java.util.ArrayList

data class CreateElneLioPayload(
    @b_2("categories")
    private val categoryBudgets: List<ElneLio.CategoryBudget>?,
    @b_2("client_id")
    private val clientId: Long,
    @b_2("income")
    private val income: BigDecimal,
    @b_2("month")
    private val month: String,
    @b_2("type_id")
    private val bookCategoryId: Int?,
    @b_2("user_id")
    private val userId: Long,
) : Parcelable {
    companion object {
        fun fromElneLio(
            elneLio: ElneLio,
            middlewareUser: MiddlewareUser,
        ): CreateElneLioPayload {
            val income = elneLio.income
            val month = elneLio.month
            val monthFormatter = DateTimeFormatter.ofPattern("yyyy-MM")
            // Produces a four-digit year, a dash and a two-digit month. If the month value lacks
            // year or month fields, format throws DateTimeException.
            val monthString = monthFormatter.format(month)!!
            val categoryBudgets = elneLio.categoryBudgets
            val clientId = middlewareUser.clientIdOrZero
            val userId = middlewareUser.id
            // Arguments are positional and follow the constructor order. The null fills
            // bookCategoryId, so payloads built here never carry a type_id.
            return CreateElneLioPayload(
                categoryBudgets,
                clientId,
                income,
                monthString,
                null,
                userId,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CreateElneLioPayload> = Creator()
    }

    class Creator : Parcelable.Creator<CreateElneLioPayload> {
        // Reads the fields in the order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel) =
            CreateElneLioPayload(
                if (parcel.readInt() != 0) ArrayList<ElneLio.CategoryBudget>().apply {
                    // The first int is the presence flag. This second int is the element count,
                    // followed by exactly that many serialized budgets.
                    parcel.readInt().let {
                        repeat(it) { i ->
                            val categoryBudget =
                                ElneLio.CategoryBudget.CREATOR.createFromParcel(parcel)
                            // The index i climbs from 0, so each add appends and the list keeps
                            // the order in which the budgets were written.
                            add(i, categoryBudget)
                        }
                    }
                } else null,
                parcel.readLong(),
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readLong(),
            )

        override fun newArray(size: Int) = arrayOfNulls<CreateElneLioPayload>(size)
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 marks null. A 1 is followed by the size and then each budget, which is the layout
        // createFromParcel expects.
        if (categoryBudgets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categoryBudgets.size)
            for (categoryBudget in categoryBudgets) {
                categoryBudget.writeToParcel(out, flags)
            }
        }
        out.writeLong(clientId)
        // Written as a Serializable, so the reader must cast readSerializable back to BigDecimal.
        out.writeSerializable(income)
        out.writeString(month)
        // Same 0/1 presence flag as the list. The reader only reads the int value after seeing a
        // 1.
        if (bookCategoryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bookCategoryId)
        }
        out.writeLong(userId)
    }
}
