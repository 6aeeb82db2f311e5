/*
 * Material text view subclass whose one-argument constructor delegates to the two-argument one
 * with no attributes.
 */
package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

open class Re21TextView : MaterialTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

}
