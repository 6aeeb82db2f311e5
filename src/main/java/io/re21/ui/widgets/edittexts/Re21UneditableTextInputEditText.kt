/*
 * Base for fields that show text but accept no typing. Input type 0 means no keyboard input, and
 * there is no default editable buffer or movement method. The view still stays focusable and
 * clickable, so subclasses can react to taps.
 */
package io.re21.ui.widgets.edittexts

import android.content.Context
import android.text.method.MovementMethod
import android.util.AttributeSet
import edittext.UneditableFocusChangeListener
import io.re21.ui.widgets.Re21TextInputEditText

open class Re21UneditableTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : Re21TextInputEditText(context, attrs) {
    init {
        setInputType(NO_INPUT_TYPE)
        isFocusable = true
        isLongClickable = false
        isClickable = true

        setOnFocusChangeListener(UneditableFocusChangeListener(this))
    }

    override fun getDefaultMovementMethod(): MovementMethod? {
        return null
    }

    override fun getDefaultEditable(): Boolean {
        return false
    }

    companion object {
        const val NO_INPUT_TYPE = 0x00000000
    }
}
