/*
 * Lists the point contexts, each carrying one wire string, used both as its Gson name and as its
 * value.
 */
package io.re21.vo

import com.google.gson.annotations.SerializedName

enum class PointContext(val value: String) {
    @SerializedName("quiz")
    Quiz("quiz"),

    @SerializedName("tutorial")
    Tutorial("tutorial"),

    @SerializedName("pre-test")
    PreTest("pre-test"),

    @SerializedName("post-test")
    PostTest("post-test"),

    @SerializedName("day-item")
    DayItem("day-item")
}
