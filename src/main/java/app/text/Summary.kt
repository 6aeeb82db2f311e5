/*
 * Holds screen text as a resource id, a format resource with arguments, or a literal, and resolves
 * it against a Context in asString.
 */
package app.text

import android.content.Context
import androidx.annotation.StringRes

/**
 * A text for the screen that is resolved only when shown: a string resource, a formatted string
 * resource or a plain text.
 */
sealed class Summary {
    data class Resource(@StringRes val resId: Int) : Summary()

    class Formatted(@StringRes val resId: Int, vararg val args: Any?) : Summary() {
        /**
         * Formatted is not a data class because args is an array; comparing contents makes
         * Formatted(id, 3) equal another Formatted(id, 3), and hashCode matches that.
         */
        override fun equals(other: Any?): Boolean =
            other is Formatted && other.resId == resId && other.args.contentEquals(args)

        override fun hashCode(): Int = resId * 31 + args.contentHashCode()
    }

    data class Text(val value: String) : Summary()

    fun asString(context: Context): String = when (this) {
        is Resource -> context.getString(resId)
        is Formatted -> context.getString(resId, *args)
        is Text -> value
    }
}
