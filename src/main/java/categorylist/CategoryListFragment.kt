/*
 * Shows transaction categories in a three-column grid and returns the user's picks to the caller
 * as a fragment result. The arguments supply the category type, which is passed to
 * CategoryListViewModel, and the selection limit, which is passed to the adapter. The view model's
 * categoriesByType LiveData fills the adapter, and its categories events go to
 * TransactionCategoryActionHandler. With a limit of one, the first pick calls returnCategories
 * after a short delay, which posts the selected ids and dismisses the fragment.
 */
package categorylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.di.ExecutorProvider
import app.observer.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import io.re21.R
import app.databinding.CategoryListBinding as CategoryListFragmentBinding
import categorylist.TransactionCategoryAdapter as CategoryListAdapter
import io.re21.features.tracker.presentation.model.UiTransactionType
import io.re21.ui.expensetrackerplanner.common.categorylist.CategoryListViewModel
import io.re21.ui.expensetrackerplanner.planner.entry.BelraTraEntryViewModel
import io.re21.util.AutoClearedValue
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoryListFragment : TransactionCategoryFragmentBase() {

    @Inject
    lateinit var appExecutors: ExecutorProvider

    var binding: CategoryListFragmentBinding by AutoClearedValue(this)

    /**
     * A new adapter is assigned in every onViewCreated, and returnCategories reads the selection
     * from it.
     */
    var adapter: CategoryListAdapter by AutoClearedValue(this)

    private val viewModel: CategoryListViewModel by viewModels()

    @Suppress("unused")
    private val plannerViewModel: BelraTraEntryViewModel by navGraphViewModels(
        R.id.planner_entry_nav_graph
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Initialize the binding.
        binding = CategoryListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        // Construct adapter with the selection limit
        adapter = CategoryListAdapter(
            context,
            appExecutors,
            this.requireArguments().getInt("args.LIMIT"),
            object : CategoryListAdapter.OnSelectionCountListener {
                override fun onSelectionCount(count: Int) {
                    // The listener acts only in single-choice mode. For example, with args.LIMIT
                    // of 1 and a count of 1, the result is sent after 300 ms. With larger limits
                    // it does nothing here.
                    if (requireArguments().getInt("args.LIMIT") == CATEGORY_LIMIT_ONE && count == 1) {
                        // lifecycleScope is cancelled when the fragment is destroyed, so a
                        // fragment closed during the delay does not post a result.
                        lifecycleScope.launch {
                            delay(SELECT_DELAY)
                            returnCategories(this@CategoryListFragment)
                        }
                    }
                }
            }
        )

        // Setup RecyclerView
        binding.categoryList.also {
            val gridLayoutManager = GridLayoutManager(requireContext(), CATEGORY_GRID_COLUMN_COUNT)
            gridLayoutManager.spanSizeLookup = CategorySpanSizeLookup(it)
            it.layoutManager = gridLayoutManager
            it.adapter = adapter
        }
        // Bind the view model to the layout.
        binding.setViewModel(viewModel)
        // The layout's LiveData bindings follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // data type to viewModel
        val bundleType = requireArguments().run {
            // Without a type, the fragment fails at once instead of loading an empty list.
            getString("args.CATEGORY_TYPE")
                ?: throw IllegalArgumentException("Invalid key args.CATEGORY_TYPE; May be you forget to put it in bundle.")
        }.let {
            // A string that matches no UiTransactionType constant name makes valueOf throw
            // IllegalArgumentException.
            UiTransactionType.valueOf(it)
        }
        viewModel.setCategoryType(bundleType)
        // Bind ViewModel's livedata.
        viewModel.categoriesByType.observe(viewLifecycleOwner) {
            // A null resource or null data is skipped, so the adapter keeps its previous list.
            it?.data?.let {
                adapter.submitCategories(it)
            }
        }
        viewModel.categories.observe(viewLifecycleOwner, EventObserver(TransactionCategoryActionHandler(this)))
    }

    companion object {

        internal const val CATEGORY_GRID_COLUMN_COUNT = 3
        internal const val CATEGORY_LIMIT_ONE = 1
        private const val SELECT_DELAY = 300L

        @JvmStatic
        fun returnCategories(c: CategoryListFragment) {
            // The ids are copied into an ArrayList because putParcelableArrayList only accepts
            // that type.
            val selected = c.adapter.getSelectedIds()
            c.setFragmentResult(
                "requestKeys.EXPENSE_CATEGORY_LIST",
                Bundle().apply { putParcelableArrayList("extra.DATA", ArrayList(selected)) }
            )
            // The result is set before dismissing, under the key that the caller listens on.
            c.dismiss()
        }
    }
}
