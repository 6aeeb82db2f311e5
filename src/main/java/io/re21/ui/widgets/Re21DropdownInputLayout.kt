package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import app.datepicker.DropdownItemClickListener
import app.datepicker.SelectionAdapter
import io.re21.vo.SelectionInputItem

/**
 * A text input layout whose AutoCompleteTextView offers a list of items to pick one from; the
 * field shows the text of the selected item.
 */
open class Re21DropdownInputLayout(context: Context, attrs: AttributeSet?) : Re21TextInputLayout(context, attrs) {

    @JvmField
    var items: List<SelectionInputItem> = emptyList()

    @JvmField
    var onSelectionListener: OnSelectionListener? = null

    private var onSelectionChangedListener: OnSelectionChangedListener<SelectionInputItem>? = null
    private val adapter = SelectionAdapter<SelectionInputItem>(context)

    var selection: SelectionInputItem? = null
        set(value) {
            field = value
            val editText = editText
            if (editText is AutoCompleteTextView) {
                // No filtering, so the whole list stays on offer.
                editText.setText(value?.text, false)
            } else {
                editText?.setText(value?.text)
            }
            onSelectionChangedListener?.onSelectionChanged(value)
        }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is AutoCompleteTextView) {
            child.setAdapter(adapter)
            child.onItemClickListener = DropdownItemClickListener(this)
        }
    }

    fun setItems(items: List<SelectionInputItem>) {
        this.items = items
        adapter.clear()
        adapter.addAll(items)
    }

    fun setOnSelectionChangedListener(listener: OnSelectionChangedListener<SelectionInputItem>?) {
        onSelectionChangedListener = listener
    }

    fun interface OnSelectionChangedListener<T> {
        fun onSelectionChanged(item: T?)
    }

    fun interface OnSelectionListener {
        fun onSelected(item: SelectionInputItem)
    }

    fun interface OnItemSelectedListener {
        fun onBookTypeSelected(item: Any?)
    }

    companion object {
        @JvmField
        val classInitTrigger = 0
    }
}
