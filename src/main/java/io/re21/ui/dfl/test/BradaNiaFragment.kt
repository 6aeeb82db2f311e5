/*
 * Shows a test in a ViewPager2 whose pages come from the view model's loaded test list. The test
 * id from the navigation arguments is handed to the view model. A successful load fills the
 * adapter and stores the page count, and every page count change calls refreshNavigation. Changes
 * to pageIndex scroll the pager. A page-change callback writes the shown position back into
 * pageIndex, so the pager and the view model stay in step.
 */
package io.re21.ui.dfl.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BradaNiaBinding
import app.observer.ObserverDispatcher
import fragments.hideKeyboard
import bradania.BradaNiaActionHandler
import bradania.BradaNiaFragmentArgs
import bradania.BradaNiaPagerAdapter
import bradania.HiltBradaNiaFragment
import io.re21.R
import io.re21.ui.dfl.DflNavGraphViewModel
import io.re21.util.AutoClearedValue

@AndroidEntryPoint
class BradaNiaFragment : HiltBradaNiaFragment() {

    var binding: BradaNiaBinding by AutoClearedValue(this)

    /**
     * Returns false, so this screen reports that it needs no authentication.
     */
    override fun isAuthRequired(): Boolean = false

    val viewModel: BradaNiaViewModel by viewModels()

    /**
     * Cleared along with the view, like the binding, and rebuilt in every onViewCreated.
     */
    private var pagerAdapter by AutoClearedValue<BradaNiaPagerAdapter>(this)

    val args by navArgs<BradaNiaFragmentArgs>()

    val navGraphViewModel by hiltNavGraphViewModels<DflNavGraphViewModel>(R.id.dfl_nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dfl_test_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so the pager writes positions back only
        // while the fragment is started. The binding already exists by then, because onCreateView
        // runs first.
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStop() {
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Passes the dflItemId argument on to the view model.
        viewModel.setTestId(args.dflItemId)

        hideKeyboard()

        pagerAdapter = BradaNiaPagerAdapter(this)
        binding.pager.apply {
            // Swiping is off, so pages change only through setCurrentItem driven by pageIndex.
            isUserInputEnabled = false
            adapter = pagerAdapter
        }

        viewModel.result.observe(
            viewLifecycleOwner,
            ObserverDispatcher(1, BradaNiaActionHandler(this))
        )

        viewModel.testLive.observe(viewLifecycleOwner) {
            // The test questions loaded: one pager page each, and the page count for Next.
            @Suppress("UNCHECKED_CAST")
            val tests = (it as io.re21.vo.Resource<*>?)?.data as List<io.re21.vo.dfl.BradaNia>?
            if (it?.isSuccess == true) {
                pagerAdapter.tests = tests
                pagerAdapter.notifyDataSetChanged()
                // For example, a list of 5 tests sets the page count to 5, and a success with null
                // data sets it to 0.
                viewModel.setPageCount(tests?.size ?: 0)
            }
            // Runs for every emission, not only on success, so the layout also receives loading
            // and failed resources.
            binding.setResource(it)
        }

        viewModel.pageIndex.observe(viewLifecycleOwner) {
            // Scrolls with animation to the index the view model asks for.
            binding.pager.setCurrentItem(it, true)
        }

        viewModel.pageCount.observe(viewLifecycleOwner) {
            viewModel.refreshNavigation()
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            viewModel.apply {
                // Writes only when pageIndex is null or differs from the shown page. If pageIndex
                // is already 2 and the pager selects 2, the value is not set again.
                if (pageIndex.value == null ||
                    pageIndex.value != position) {
                    mutablePageIndex.value = position
                }
            }
        }
    }
}
