/*
 * Shows the MFI list bound to MfiListViewModel. The view is inflated through data binding, and the
 * ViewModel and each new Resource are pushed into the binding. The data of each Resource is
 * submitted to MfiListAdapter. Item actions go through MfiItemActionHandler, and the ViewModel's
 * navigation events go to FilterActionHandler; both are given this fragment.
 */
package io.re21.features.mfi.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.MfiListBinding
import app.di.ExecutorProvider
import app.mfi.FilterActionHandler
import app.mfi.MfiItemActionHandler
import app.mfi.MfiListAdapter
import app.mfi.MfiListFragmentBase
import app.observer.EventObserver
import io.re21.R
import io.re21.util.autoCleared
import javax.inject.Inject
import kotlin.reflect.KProperty

/**
 * The MFIs of one township: the search field opens the filter dialog, whose region state and
 * township come back under "keys.selections" and load the list.
 */
class MfiListFragment : MfiListFragmentBase() {

    @Inject
    lateinit var appExecutors: ExecutorProvider

    @JvmField
    val viewModel: Lazy<MfiListViewModel> = viewModels()

    private var binding by autoCleared<MfiListBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // container is used only for layout params; the FragmentManager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.mfi_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading value here is what first creates or fetches the ViewModel scoped to this
        // fragment.
        val mfiListViewModel = viewModel.value
        // Without a lifecycle owner, the LiveData used in the layout's expressions would not
        // update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setMfiListViewModel(mfiListViewModel)
        val adapter = MfiListAdapter(appExecutors, MfiItemActionHandler(this))
        binding.recyclerView.adapter = adapter
        mfiListViewModel.mfiList.observe(viewLifecycleOwner) { resource ->
            binding.setResource(resource)
            // The binding gets the whole Resource for its loading and error state, while the
            // adapter gets only the data, which may be null.
            adapter.submitList(resource?.data)
        }
        mfiListViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(FilterActionHandler(this)))
    }

    companion object {
        @JvmField
        val PROPERTIES: Array<KProperty<Any>> = emptyArray()
    }
}
