/*
 * Keeps the images view in step with the view model's image list. It drops repeated lists and
 * pushes a list to the view only when it differs from what the view already shows.
 */
package tracker.entry.observers

import io.re21.features.tracker.presentation.entry.TrackerEntryFragment
import io.re21.vo.Image
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ImagesObserver(private val fragment: TrackerEntryFragment) {
    suspend fun observe() {
        fragment.viewModel.state
            .map { it.images }
            .distinctUntilChanged()
            .collect(ImagesCollector(fragment))
    }
}

class ImagesCollector(private val fragment: TrackerEntryFragment) : FlowCollector<List<Image>> {
    override suspend fun emit(value: List<Image>) {
        // Comparison is by list equality, so an equal list with the same images in the same order
        // is not set again.
        if (fragment.binding.imagesView.images != value) {
            fragment.binding.imagesView.setImages(value)
        }
    }
}
