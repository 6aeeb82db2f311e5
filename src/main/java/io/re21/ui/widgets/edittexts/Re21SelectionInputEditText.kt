/*
 * Read-only field that displays the text of its currently selected item, and shows an empty string
 * when the selection is set to null.
 */
package io.re21.ui.widgets.edittexts

import android.content.Context
import android.util.AttributeSet
import io.re21.vo.SelectionInputItem

open class Re21SelectionInputEditText<T : SelectionInputItem> @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        Re21UneditableTextInputEditText(context, attrs) {
    fun interface OnSelectionChangedListener<S> {
        fun onSelectionChanged()
    }

    var selection: T? = null
        set(selection) {
            field = selection
            setText(selection?.text ?: "")
        }

    fun setOnSelectionChangedListener(listener: OnSelectionChangedListener<T>) {

    }
}
