/*
 * Shows a LocalDate as dd/MM/yyyy text in a field the user cannot type into, with digit characters
 * styled for the app locale. Assigning date, either directly or from epoch milliseconds through
 * setDate, first notifies the single listener and then rewrites the text.
 */
package io.re21.ui.widgets.edittexts

import android.content.Context
import android.util.AttributeSet
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import localization.LocaleManager

open class Re21DateInputEditText(context: Context, attrs: AttributeSet?) :
        Re21UneditableTextInputEditText(context, attrs) {
    interface OnDateChangeListener {
        fun onDateChanged(view: Re21DateInputEditText?, date: LocalDate?)
    }

    private var listener: OnDateChangeListener? = null
    var date: LocalDate? = null
        set(value) {
            field = value
            listener?.onDateChanged(this, value)
            // Null clears the field; otherwise day and month are zero-padded to two digits and the
            // year has four.
            val sValue = if (value == null) "" else value.format(DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(ZoneId.systemDefault()).withDecimalStyle(DecimalStyle.of(LocaleManager.getInstance().getLocale())))
            setText(sValue)
        }

    fun setDate(date: Long?) {
        // Milliseconds are turned into a calendar day in UTC, so the day does not shift with the
        // device's offset.
        this.date = Instant.ofEpochMilli(date ?: 0L).atOffset(ZoneOffset.UTC).toLocalDate()
    }

    fun setOnDateChangeListener(listener: OnDateChangeListener) {
        this.listener = listener
    }
}
