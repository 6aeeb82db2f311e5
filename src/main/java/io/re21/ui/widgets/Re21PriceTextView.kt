/*
 * Formats a price as text through a locale-aware NumberFormat and one of two string resources, one
 * with the unit and one without. Each setPrice overload converts its input to BigDecimal and ends
 * in the BigDecimal overload, which stores the value and sets the text.
 */
package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import io.re21.R
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Displays a price formatted for the default locale, optionally with the Kyat unit.
 */
class Re21PriceTextView(context: Context, attrs: AttributeSet?) : Re21TextView(context, attrs) {

    var showUnit: Boolean = true
    val numberFormat: NumberFormat

    private var price = BigDecimal(0)


    init {
        numberFormat = NumberFormat.getInstance(Locale.getDefault())
        val ta = context.obtainStyledAttributes(attrs,
                R.styleable.Re21PriceTextView, 0, 0)
        // Initial price
        if (ta.hasValue(0)) {
            setPrice(ta.getFloat(0, 0f))
        }

        // Whether the currency unit is shown
        if (ta.hasValue(1)) {
            showUnit = ta.getBoolean(1, true)
            invalidate()
        }
        ta.recycle()
    }

    /**
     * Text that doesn't match PRICE_PATTERN, such as "1,000" or "1e3", becomes zero, while
     * "-12.50" passes.
     */
    fun setPrice(priceText: String) {
        var price: BigDecimal? = null
        try {
            if (PRICE_PATTERN.matches(priceText)) {
                price = BigDecimal(priceText)
            }
        } catch (ignore: NumberFormatException) {
        }

        if (null == price) {
            price = BigDecimal.ZERO
        }

        setPrice(price)
    }

    private fun setPrice(price: Float) {
        // Going through toString keeps the float's short decimal form, e.g. 0.1f gives 0.1 instead
        // of the long binary expansion that BigDecimal(0.1f) would give.
        setPrice(BigDecimal(price.toString()))
    }

    fun setPrice(price: BigDecimal?) {
        // showUnit is read only here, so changing it alone does not reformat the current text
        // until setPrice is called again.
        this.price = price ?: BigDecimal.ZERO

        val format: String
        if (showUnit) {
            format = resources.getString(R.string.currency_myanmar_kyat_string_format_with_unit)
        } else {
            format = resources.getString(R.string.currency_myanmar_kyat_string_format)
        }
        // The number is grouped by the default locale, e.g. 1234.5 becomes "1,234.5" in an English
        // locale, before it is placed into the chosen format string.
        text = String.format(format, numberFormat.format(this.price))
    }

    companion object {
        // A plain decimal number, as BigDecimal reads it
        private val PRICE_PATTERN = Regex("-?\\d+(\\.\\d+)?")
    }
}
