/*
 * Checks each typed or pasted span before it enters the field and keeps the allowed characters in
 * their order; for example, "Ana 2" becomes "Ana ".
 */
package edittext

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only the characters of a person's name: letters with their combining marks, and
 * spaces.
 */
class UserNameInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Only the changed range of source, from start to end, is checked; dest, the text already
        // in the field, is never read.
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (isNameChar(c)) kept.append(c)
        }
        // Null keeps the source as typed.
        return if (kept.length == end - start) null else kept
    }

    private fun isNameChar(c: Char): Boolean {
        val type = Character.getType(c)
        return Character.isLetter(c) || c == ' ' ||
            type == Character.NON_SPACING_MARK.toInt() || type == Character.COMBINING_SPACING_MARK.toInt()
    }
}
