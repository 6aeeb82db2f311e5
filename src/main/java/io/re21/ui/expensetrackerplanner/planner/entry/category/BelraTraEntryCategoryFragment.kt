/*
 * Shows a three-column grid of transaction categories for the planner entry flow. On view creation
 * it inflates the binding and hands it this screen's category view model plus the entry view model
 * shared across the navigation graph. It then builds the adapter and grid, and starts two
 * observers tied to the view lifecycle. One-shot actions from categories go to
 * CategoryContinueHandler, and each list Resource from categoryList goes through
 * ObserverDispatcher2.
 */
package io.re21.ui.expensetrackerplanner.planner.entry.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fragments.hideKeyboard
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.di.ExecutorProvider
import app.observer.EventObserver
import app.observer.ObserverDispatcher2
import dagger.hilt.android.AndroidEntryPoint
import belratra.entry.CategoryContinueHandler
import belratra.entry.CategorySelectListener
import belratra.entry.CategorySpanSizeLookup
import belratra.entry.HiltBelraTraCategoryFragment
import io.re21.R
import app.databinding.BelraTraEntryCategoryBinding as BelraTraEntryCategoryFragmentBinding
import categorylist.TransactionCategoryAdapter as CategoryListAdapter
import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel
import io.re21.util.autoCleared
import javax.inject.Inject

@AndroidEntryPoint
class BelraTraEntryCategoryFragment : HiltBelraTraCategoryFragment() {

    @Inject
    lateinit var appExecutors: ExecutorProvider
    var binding by autoCleared<BelraTraEntryCategoryFragmentBinding>()
    val categoryViewModel by viewModels<BelraTraEntryCategoryViewModel>()
    /**
     * Scoped to the entry navigation graph, so every screen in that graph shares one
     * BelraTraEntryViewModel instance.
     */
    val entryViewModel: BelraTraEntryViewModel by hiltNavGraphViewModels(R.id.planner_entry_nav_graph)
    var adapter by autoCleared<CategoryListAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The last argument is false because the fragment manager attaches the returned root to
        // the container itself.
        binding = BelraTraEntryCategoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
        binding.setCategoryViewModel(categoryViewModel)
        binding.setEntryViewModel(entryViewModel)
        // This ties the layout's LiveData bindings to the view lifecycle, so the layout stops
        // receiving updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The adapter and the GridLayoutManager both receive this value, so they agree on three
        // columns.
        val spanCount = 3
        adapter = CategoryListAdapter(
            requireContext(),
            appExecutors,
            spanCount,
            CategorySelectListener(this)
        )
        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(
                requireContext(),
                spanCount
            ).apply {
                // The lookup reads the RecyclerView to decide how many of the three columns each
                // position spans.
                spanSizeLookup = CategorySpanSizeLookup(binding.recyclerView)
            }
            // Inside with(recyclerView) a bare adapter would mean RecyclerView.adapter, so the
            // fragment's property is named through the qualified this.
            adapter = this@BelraTraEntryCategoryFragment.adapter
        }

        // Each emitted Event is routed through EventObserver to CategoryContinueHandler, which
        // receives this fragment.
        categoryViewModel.categories.observe(
            viewLifecycleOwner,
            EventObserver(CategoryContinueHandler(this@BelraTraEntryCategoryFragment))
        )

        parentFragmentManager.setFragmentResultListener("requestKeys.EXPENSE_CATEGORY_LIST", viewLifecycleOwner) { requestKey, result ->

        }

        // A new ObserverDispatcher2 is built for every emission, each with 16 and this fragment.
        categoryViewModel.categoryList.observe(viewLifecycleOwner) { resource ->
            ObserverDispatcher2(16, this@BelraTraEntryCategoryFragment).onChanged(resource)
        }
    }
}
