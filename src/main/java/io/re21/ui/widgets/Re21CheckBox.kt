package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.checkbox.MaterialCheckBox

open class Re21CheckBox(context: Context, attrs: AttributeSet?) : MaterialCheckBox(context, attrs)
