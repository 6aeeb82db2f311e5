/*
 * Losing focus does nothing. Gaining it calls performClick, which runs the field's click listener
 * just as a tap would.
 */
package edittext

import android.view.View
import android.widget.EditText

/**
 * Taking focus counts as a click on the field, so the picker behind it opens at once.
 */
class UneditableFocusChangeListener(private val editText: EditText) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            editText.performClick()
        }
    }
}
