/*
 * Edits a non-negative decimal price shown with US-style grouping, keeping value and text in step.
 * A range filter checks each typed edit first, then every text change is parsed back into value,
 * and the value setter reformats the text and notifies the listeners. Because setText re-enters
 * the watcher and then the setter, the loop settles only when the reformatted text matches what is
 * already shown.
 */
package io.re21.ui.widgets.edittexts

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import io.re21.ui.widgets.Re21TextInputEditText
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import timber.log.Timber
import util.SelectionUtils

class Re21PriceInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : Re21TextInputEditText(context, attrs) {

    interface OnValueChangedListener {
        fun onValueChanged(view: Re21PriceInputEditText?, value: BigDecimal?)
    }

    /**
     * Listeners are notified in insertion order on every value assignment, including the second
     * one that a reformat triggers.
     */
    val listeners: MutableList<OnValueChangedListener> = arrayListOf()
    var value: BigDecimal? = null
        set(newValue) {
            field = newValue
            val oldValue = text.toString()
            val formattedNewValue = try {
                val format = NumberFormat.getInstance(Locale.US)
                val point = oldValue.indexOf('.')
                // While typing, the text after the decimal point is kept as entered.
                if (newValue != null && point >= 0 && parseValue(this, oldValue)?.compareTo(newValue) == 0) {
                    // For text "1234.50", which parses to 1234.5, the whole part formats to
                    // "1,234" and ".50" is appended, giving "1,234.50".
                    format.format(newValue.setScale(0, RoundingMode.DOWN)) + oldValue.substring(point)
                } else {
                    // Null makes format throw, and the catch turns that into empty text; 1234.5
                    // gives "1,234.5".
                    format.format(newValue).toString()
                }
            } catch (e: Exception) {
                ""
            }
            Timber.d("setValue: newValue: $newValue; oldValue: $oldValue; formattedNewValue: $formattedNewValue")
            // Skipping equal text is what ends the setText, watcher and setter recursion.
            if (oldValue != formattedNewValue) {
                val selectionEnd = selectionEnd
                setText(formattedNewValue)
                setSelection(SelectionUtils.adjustSelection(this, oldValue, formattedNewValue, selectionEnd))
            }
            listeners.forEach { l -> l.onValueChanged(this, newValue) }
        }

    /**
     * Removing and then re-adding keeps one entry per listener and moves a repeated one to the end
     * of the notification order.
     */
    fun addValueChangedListener(listener: OnValueChangedListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
        listeners.add(listener)
    }

    init {
        filters = arrayOf(DecimalRangeFilter(BigDecimal.ZERO, BigDecimal(Int.MAX_VALUE)))
        inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit, including a programmatic setText, is parsed here; unparseable text
                // gives a null value.
                value = parseValue(this@Re21PriceInputEditText, if (s == null) "" else s.toString())
            }
        })
    }

    inner class DecimalRangeFilter(val min: BigDecimal, private val max: BigDecimal) : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            try {
                // Rebuilds the text as it would read after the edit: the kept prefix, the inserted
                // slice and the kept suffix.
                val input = "${dest.subSequence(0, dstart)}${source.subSequence(start, end)}${dest.subSequence(dend, dest.length)}"
                // Text that does not parse, such as an emptied field, is accepted by returning
                // null.
                val number = parseValue(this@Re21PriceInputEditText, input) ?: return null

                val isInBound = if (max > min) {
                    number.compareTo(min) >= 0 && number.compareTo(max) <= 0
                } else {
                    number.compareTo(max) >= 0 && number.compareTo(min) <= 0
                }
                if (isInBound) return null
            } catch (nfe: NumberFormatException) {
            }
            // An empty result drops the inserted characters, so an out-of-range edit is rejected.
            return ""
        }
    }

    companion object {
        /**
         * Parses with US grouping and decimal-point rules, so "1,234.5" gives 1234.5; any parse
         * failure, such as empty text, yields null.
         */
        fun parseValue(view: Re21PriceInputEditText, text: String?): BigDecimal? {
            return text?.let {
                try {
                    BigDecimal(NumberFormat.getInstance(Locale.US).parse(it).toString())
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
}
