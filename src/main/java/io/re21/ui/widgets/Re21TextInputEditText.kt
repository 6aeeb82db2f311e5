/*
 * Material text input field subclassed without changes, so layouts can reference it here.
 */
package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

open class Re21TextInputEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs)
