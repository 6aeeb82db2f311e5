/*
 * Enum whose two values Gson reads and writes as "tutorial" and "challenge".
 */
package io.re21.vo.dfl

import com.google.gson.annotations.SerializedName as b_2

enum class DflType {
    @b_2("tutorial")
    Tutorial,
    @b_2("challenge")
    Challenge
}
