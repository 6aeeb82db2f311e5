/*
 * Gson maps the "progress" and "completed" JSON strings to these constants.
 */
package io.re21.vo.dfl

import com.google.gson.annotations.SerializedName

enum class DflItemStatus(val value: String) {

    @SerializedName("progress")
    Progress("progress"),

    @SerializedName("completed")
    Completed("completed")
}
