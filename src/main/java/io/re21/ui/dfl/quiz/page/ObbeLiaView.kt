/*
 * A vertical LinearLayout that carries a quiz, a page number and an optional listener for checked
 * option changes. The shown code only stores these values and sets the orientation.
 */
package io.re21.ui.dfl.quiz.page

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import io.re21.vo.dfl.ObbeLia
import io.re21.vo.dfl.ObbeLiaOption

class ObbeLiaView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Receives the new checked state together with the option it belongs to.
     */
    interface OnCheckedChangedListener {

        fun onCheckedChanged(checked: Boolean, obbeLiaOption: ObbeLiaOption)
    }

    var pageNumber: Int? = null
    var quiz: ObbeLia? = null
    var checkedListener: OnCheckedChangedListener? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Replaces any listener set before; only one is kept.
     */
    fun setOnCheckedChangedListener(listener: OnCheckedChangedListener) {
        checkedListener = listener
    }

}
