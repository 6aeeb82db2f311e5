package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

open class Re21TextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs)
