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
import bradania.BradaNiaActionHandler
import bradania.BradaNiaFragmentArgs
import bradania.BradaNiaPagerAdapter
import bradania.HiltBradaNiaFragment
import io.re21.R
import io.re21.ui.dfl.DflNavGraphViewModel
import io.re21.util.AutoClearedValue

@AndroidEntryPoint
class BradaNiaFragment : HiltBradaNiaFragment() {

    private var binding: BradaNiaBinding by AutoClearedValue(this)

    /**
     * Returns false, so this screen is not marked as needing sign-in.
     */
    override fun isAuthRequired(): Boolean = false

    private val viewModel: BradaNiaViewModel by viewModels()

    private var pagerAdapter by AutoClearedValue<BradaNiaPagerAdapter>(this)

    private val args by navArgs<BradaNiaFragmentArgs>()

    private val navGraphViewModel by hiltNavGraphViewModels<DflNavGraphViewModel>(R.id.dfl_nav_graph)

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
        // Registered in onStart and removed in onStop so page changes are only reported while the
        // fragment is visible.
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

        // Must run before the observers below so they see data for this test id.
        viewModel.setTestId(args.dflItemId)

        prepareFragment(this)

        pagerAdapter = BradaNiaPagerAdapter(this)
        binding.pager.apply {
            // Swiping is turned off, so the page changes only through pageIndex.
            isUserInputEnabled = false
            adapter = pagerAdapter
        }

        viewModel.result.observe(
            viewLifecycleOwner,
            BradaNiaActionHandler(this)
        )

        viewModel.testLive.observe(viewLifecycleOwner) {
        }

        viewModel.pageIndex.observe(viewLifecycleOwner) {
            // Moves the pager to the index from the view model, which then fires onPageSelected
            // again.
            binding.pager.setCurrentItem(it, true)
        }

        viewModel.pageCount.observe(viewLifecycleOwner) {
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            viewModel.apply {
                // Writes only when the value differs, which stops the loop with the pageIndex
                // observer that calls setCurrentItem.
                if (pageIndex.value == null ||
                    pageIndex.value != position) {
                    mutablePageIndex.value = position
                }
            }
        }
    }
}
