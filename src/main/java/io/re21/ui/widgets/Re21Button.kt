package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

open class Re21Button(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs)
