/*
 * Plain LinearLayout subtype with constructors for creation in code and inflation from XML; the
 * parent layout looks for it to hold thumbnails.
 */
package io.re21.ui.widgets.imageinput

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class Re21ImageInputThumbnailLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
