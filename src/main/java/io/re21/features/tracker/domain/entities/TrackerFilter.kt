/*
 * Immutable value describing what the tracker shows; to change the view, copy it with new values.
 * DateFilter is sealed, so a when over it must cover Month, Range, Day and Date.
 */
package io.re21.features.tracker.domain.entities

import app.tracker.model.TransactionBook
import app.tracker.model.TransactionCategory
import java.time.LocalDate
import java.time.YearMonth

/**
 * What the tracker summary and list show: the type, the dates, and optionally one book, one
 * income category or one expense category group.
 */
data class TrackerFilter(
    @JvmField val type: FilterType,
    @JvmField val dateRange: DateFilter,
    @JvmField val book: TransactionBook? = null,
    @JvmField val category: TransactionCategory? = null,
    @JvmField val categoryGroup: TransactionCategoryGroup? = null
) {
    enum class FilterType {
        Income,
        Expense,
        Balance
    }

    sealed class DateFilter {
        /** One calendar month. */
        data class Month(@JvmField val value: YearMonth) : DateFilter()

        /** A picked range; start and end are the date picker's UTC milliseconds. */
        data class Range(@JvmField val start: Long, @JvmField val end: Long) : DateFilter()

        /** One day. */
        data class Day(@JvmField val value: LocalDate) : DateFilter()

        /** One date. */
        data class Date(@JvmField val value: LocalDate) : DateFilter()
    }

    /**
     * DEFAULT's month is computed once, when the class initializes; a process that stays alive
     * into the next month still gets the earlier month from it.
     */
    companion object {
        /** Expenses of the current month, with no book, category or group chosen. */
        @JvmField
        val DEFAULT = TrackerFilter(FilterType.Expense, DateFilter.Month(YearMonth.now()))
    }
}
