/*
 * Plain text field for user names, with person-name keyboard hints and suggestions turned off.
 */
package io.re21.ui.widgets.edittexts

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import edittext.UserNameInputFilter
import io.re21.ui.widgets.Re21TextInputEditText

class Re21UserNameInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : Re21TextInputEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // Assigning filters replaces any set earlier, such as a length limit from layout
        // attributes, and leaves UserNameInputFilter as the only one.
        filters = arrayOf<InputFilter>(UserNameInputFilter())
    }
}
