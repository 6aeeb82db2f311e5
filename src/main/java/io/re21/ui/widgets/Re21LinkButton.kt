package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * A text-only button, drawn like a link.
 */
open class Re21LinkButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(context, attrs, androidx.appcompat.R.attr.borderlessButtonStyle)
