package io.re21.ui.widgets

import android.content.Context
import android.util.AttributeSet
import app.datepicker.InjectableTextInputLayout
import io.re21.R
import io.re21.vo.Re21LanguageHelper

class Re21PriceInputLayout(context: Context, attrs: AttributeSet?) : InjectableTextInputLayout(context, attrs) {

    lateinit var languageHelper: Re21LanguageHelper


    init {
        // Suffix text is set only when the attribute is present, otherwise TextInputLayout keeps
        // its own default.
        val ta = context.obtainStyledAttributes(attrs,
                R.styleable.Re21PriceInputLayout, 0, 0)
        // Whether the currency suffix is shown
        if (ta.hasValue(0)) {
            val showCurrency = ta.getBoolean(0, true)
            // Enabled gives the "MMK" suffix; disabled gives null.
            val text = if (!showCurrency) null else "MMK"

            suffixText = text
            invalidate()
        }
        ta.recycle()
    }
}
