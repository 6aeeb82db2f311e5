package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

open class Re21ImageButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs)
