/*
 * Renders the active filter on both the filter bar and the empty-state view whenever the state's
 * current filter changes. Because both views are set from the same emission, the empty message
 * names the same type and range that the filter bar shows.
 */
package tracker.summary.observers

import app.format.DateFormatter
import io.re21.R
import io.re21.features.tracker.domain.entities.TrackerFilter
import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class SummaryFilterObserver(private val fragment: TrackerSummaryFragment) {
    suspend fun observe() {
        fragment.viewModel.state
            .map { it.currentFilter }
            .distinctUntilChanged()
            .collect { filter: TrackerFilter ->
                fragment.binding.filterView.run {
                    binding.setType(filter.type)
                    binding.setDate(filter.dateRange)
                }

                fragment.binding.emptyView.run {
                    val formattedDate = DateFormatter.format(filter.dateRange)
                    // The type label is resolved against this view's context before it goes into
                    // the message template.
                    val formattedType = filter.type.displayString().resolve(context)

                    binding.setDate(filter.dateRange)
                    // The type label is passed first and the formatted range second, following the
                    // placeholders of the string resource.
                    binding.setMessage(
                        resources.getString(
                            R.string.label_tracker_empty_message,
                            formattedType,
                            formattedDate
                        )
                    )
                }
            }
    }
}
