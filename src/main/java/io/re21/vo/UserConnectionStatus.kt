/*
 * Status of a coach–user connection, read by Gson from the JSON status string. Each constant also
 * exposes a key whose text equals its serialized form.
 */
package io.re21.vo

import com.google.gson.annotations.SerializedName

enum class UserConnectionStatus {
    Unknown {
        override val key: String
            get() = "Unknown"
    },

    @SerializedName("Invited")
    Invited {
        override val key: String
            get() = "Invited"
    },

    @SerializedName("Accepted")
    Accepted {
        override val key: String
            get() = "Accepted"
    },

    @SerializedName("Rejected")
    Rejected {
        override val key: String
            get() = "Rejected"
    },

    @SerializedName("Blocked")
    Blocked {
        override val key: String
            get() = "Blocked"
    },
    ;

    /**
     * Abstract, so every constant must supply its own key; adding a constant without one won't
     * compile.
     */
    abstract val key: String

    companion object
}
