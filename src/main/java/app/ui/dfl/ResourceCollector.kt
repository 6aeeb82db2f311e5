/*
 * Collects the view model's item flow, pushing each emitted resource's data to the item adapter,
 * showing a toast when a successful load is empty, and binding the resource to the view.
 */
package app.ui.dfl

import android.widget.Toast
import io.re21.ui.dfl.list.DflListFragment
import io.re21.vo.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceCollector(
    private val fragment: DflListFragment,
) {
    suspend operator fun invoke() {
        // Collection runs until the flow completes or the calling coroutine is cancelled.
        fragment.viewModel.items.collect(ResourceListCollector(fragment))
    }

    private class ResourceListCollector(
        private val fragment: DflListFragment,
    ) : FlowCollector<Resource<List<DflItemListItemUiState>>> {
        override suspend fun emit(value: Resource<List<DflItemListItemUiState>>) {
            value.let { resource ->
                fragment.itemAdapter.submitList(resource.data)
                // The toast fires only when the load succeeded with null or empty data.
                if (resource.isSuccess && resource.data.isNullOrEmpty()) {
                    Toast
                        .makeText(
                            fragment.requireActivity(),
                            "No content! Required to create/upload content in admin panel!",
                            Toast.LENGTH_LONG,
                        ).show()
                }
                fragment.binding.setResource(resource)
            }
        }
    }
}
