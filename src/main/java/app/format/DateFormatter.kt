/*
 * Turns a tracker date filter into display text: months as full month name and year, days and
 * dates as dd/MM/yyyy, and ranges as two such dates joined by " - ".
 */
package app.format

import io.re21.features.tracker.domain.entities.TrackerFilter
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** Text of a tracker date filter as the filter bar shows it. */
object DateFormatter {
    /**
     * The formatters use the default locale, so month names follow the device language.
     */
    private val MONTH: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
    private val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    @JvmStatic
    fun format(filter: TrackerFilter.DateFilter): String = when (filter) {
        is TrackerFilter.DateFilter.Month -> MONTH.format(filter.value)
        is TrackerFilter.DateFilter.Day -> DAY.format(filter.value)
        is TrackerFilter.DateFilter.Date -> DAY.format(filter.value)
        // The picker's range ends are UTC milliseconds.
        is TrackerFilter.DateFilter.Range -> DAY.format(utcDate(filter.start)) + " - " + DAY.format(utcDate(filter.end))
    }

    /**
     * Reading in UTC keeps the picked day, so a range end at midnight UTC isn't shown as the
     * previous day in zones behind UTC.
     */
    private fun utcDate(millis: Long) = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
}
