/*
 * Extends the Material text input layout with one helper that turns a Summary into the field's
 * error text, using this view's context.
 */
package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import app.text.Summary
import com.google.android.material.textfield.TextInputLayout

open class Re21TextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {

    /** Shows the message under the field, or clears it when there is none. */
    fun setSummaryError(summary: Summary?) {
        error = summary?.asString(context)
    }
}
