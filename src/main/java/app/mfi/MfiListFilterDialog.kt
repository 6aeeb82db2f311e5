/*
 * Builds the MFI filter dialog from a data-bound layout and ties it to its own view model.
 * Whenever the region-state or township list changes, it refills one dropdown. Each event from
 * mutableTownships is handed once, through EventObserver, to a SelectionActionHandler built on
 * this dialog. The binding must be inflated in onCreateView before onViewCreated sets its
 * lifecycle owner and view model.
 */
package app.mfi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.MfiListFilterBinding
import app.observer.EventObserver
import io.re21.R
import io.re21.features.mfi.presentation.MfiListFilterViewModel
import io.re21.util.autoCleared
import kotlin.reflect.KProperty

/**
 * The MFI filter: a region state, then one of its townships; the second button sends the pair
 * back to the list under "keys.selections", the first one closes the dialog.
 */
class MfiListFilterDialog : HiltFragmentBase() {

    private val viewModel: MfiListFilterViewModel by viewModels()

    private var binding by autoCleared<MfiListFilterBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.mfi_list_filter_dialog_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // A null resource, or one with no data, clears the dropdown to an empty list instead of
        // leaving the old items.
        viewModel.regionStates.observe(viewLifecycleOwner) { resource ->
            binding.firstDropdownLayout.setItems(resource?.data.orEmpty())
        }
        viewModel.townships.observe(viewLifecycleOwner) { resource ->
            binding.secondDropdownLayout.setItems(resource?.data.orEmpty())
        }
        viewModel.mutableTownships.observe(viewLifecycleOwner, EventObserver(SelectionActionHandler(this)))
    }

    companion object {
        @JvmField
        val PROPERTIES: Array<KProperty<Any>> = emptyArray()
    }
}
