/*
 * Shows a quiz as pages in a ViewPager2 whose position follows only the view model's page index.
 * On view creation it sets the quiz id from the navigation argument, which starts the quiz fetch
 * in the view model. It then observes pages, quiz, page index and page count. Index changes flow
 * from the view model to the adapter and pager, and the page-change callback writes pager
 * positions back while the fragment is resumed.
 */
package io.re21.ui.dfl.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import fragments.hideKeyboard
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.dfl.quiz.ObbeLiaActionHandler
import app.dfl.quiz.ObbeLiaFragmentArgs
import app.dfl.quiz.ObbeLiaFragmentBase
import app.dfl.quiz.ObbeLiaObserver
import app.observer.EventObserver as CaseObserver
import app.ui.observers.DispatchingObserver
import io.re21.R
import app.databinding.ObbeLiaBinding as ObbeLiaFragmentBinding
import app.dfl.quiz.ObbeLiaPagerAdapter
import io.re21.ui.dfl.DflNavGraphViewModel
import io.re21.util.autoCleared

class ObbeLiaFragment: ObbeLiaFragmentBase() {
    var binding by autoCleared<ObbeLiaFragmentBinding>()
    val viewModel: ObbeLiaViewModel by viewModels()
    var pagerAdapter by autoCleared<ObbeLiaPagerAdapter>()

    val navArgs by navArgs<ObbeLiaFragmentArgs>()
    val navGraphViewModel: DflNavGraphViewModel by hiltNavGraphViewModels(R.id.dfl_nav_graph)

    override fun isAuthRequired() = false

    /**
     * Writes the pager position back to the view model. A position equal to the current index is
     * ignored, so the setCurrentItem call in the pageIndex observer does not echo the same value
     * back and trigger that observer again.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.apply {
                if (pageIndex.value != null &&
                    position == pageIndex.value) return
                pageIndexData.value = position
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ObbeLiaFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so pager events reach the view model only while
        // the fragment is resumed.
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // load the requested item unless it is already loaded.
        viewModel.apply {
            val itemId = navArgs.dflItemId
            val loadedItemId = quizIdData.value
            val loadedItem = quizIdData.value
            // The id is left alone only when the same non-zero id is already loaded. For example,
            // loaded 5 with 5 requested keeps the current quiz, while a loaded 0 or no id always
            // resets it and restarts the fetch through the quiz switchMap.
            if ((loadedItemId != null && loadedItemId == 0.toLong()) || loadedItem == null || loadedItem != itemId) {
                quizIdData.value = itemId
            }
        }

        hideKeyboard()
        pagerAdapter = ObbeLiaPagerAdapter(this)
        // With swiping off, pages change only through pageIndexData.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = pagerAdapter

        // observe the quiz state
        viewModel.pages.observe(viewLifecycleOwner, CaseObserver {
            ObbeLiaActionHandler(this).invoke(it)
        })
        viewModel.quiz.observe(viewLifecycleOwner, DispatchingObserver(10, this))
        // Each index change first refreshes hasNext and hasPrevious, then moves the adapter and
        // the pager to that page with a smooth scroll.
        viewModel.pageIndex.observe(viewLifecycleOwner) { pageIndex ->
            viewModel.updateNavigationState()
            pageIndex?.let { pagerAdapter.setPageIndex(it) }
            binding.pager.setCurrentItem(pageIndex!!, true)
        }
        viewModel.pageCount.observe(viewLifecycleOwner, ObbeLiaObserver(0))

    }

}
