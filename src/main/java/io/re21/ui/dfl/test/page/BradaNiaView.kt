/*
 * A vertical LinearLayout that carries a test and its page number and passes option check changes
 * to a single listener.
 */
package io.re21.ui.dfl.test.page

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import io.re21.vo.dfl.BradaNia
import io.re21.vo.dfl.BradaNiaOption

class BradaNiaView(
        context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_STYLE) {

    var test: BradaNia? = null

    var pageNumber: Int? = null

    init {
        orientation = VERTICAL
    }

    /**
     * As a fun interface it can be given as a Kotlin lambda.
     */
    fun interface OnCheckedChangedListener {

        fun onCheckedChanged(checked: Boolean, option: BradaNiaOption)

    }

    @JvmField
    var onCheckedChangedListener: OnCheckedChangedListener? = null

    fun setOnCheckedChangedListener(listener: OnCheckedChangedListener) {
        onCheckedChangedListener = listener
    }

    companion object {

        /**
         * Zero as defStyleAttr means no theme attribute supplies default styling.
         */
        const val DEFAULT_STYLE = 0

    }

}
