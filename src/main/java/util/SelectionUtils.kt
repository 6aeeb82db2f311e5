/*
 * Moves the caret by the change in length. Caret 5 with "1,000" becoming "10,000" gives 6, clamped
 * to the EditText's current length.
 */
package util

import android.widget.EditText

object SelectionUtils {
    /**
     * The caret position after the text changed from oldValue to newValue: it keeps its distance
     * from the end of the text, within the new text's bounds.
     */
    fun adjustSelection(editText: EditText, oldValue: String, newValue: String, selectionEnd: Int): Int {
        val position = selectionEnd + (newValue.length - oldValue.length)
        return position.coerceIn(0, editText.length())
    }
}
