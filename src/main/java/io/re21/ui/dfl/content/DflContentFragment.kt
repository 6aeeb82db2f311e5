/*
 * Pages through one lesson: the content ids loaded for the item fill a pager of child page
 * fragments, and the view model's current index decides which page shows. The loading state goes
 * to the binding on every emission, while the pager only changes when the id list does.
 */
package io.re21.ui.dfl.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.databinding.DflContentBinding3
import app.dfl.content.DflContentAction
import app.dfl.content.DflContentActionHandler
import app.dfl.content.DflContentFragmentHiltBase
import app.dfl.content.DflContentPageListener
import app.dfl.content.DflContentPagerAdapter
import app.observer.EventObserver
import io.re21.R
import io.re21.ui.dfl.DflNavGraphViewModel
import io.re21.util.autoCleared
import io.re21.vo.Resource

/**
 * A lesson: its content pages one after the other (Previous and Next in the binding); Next on the
 * last page completes the item.
 */
class DflContentFragment : DflContentFragmentHiltBase() {
    var binding by autoCleared<DflContentBinding3>()
    val viewModel: DflContentViewModel by viewModels()
    val navGraphViewModel: DflNavGraphViewModel by hiltNavGraphViewModels(R.id.dfl_nav_graph)
    /**
     * Made per view over the child fragment manager, so each page fragment's parent is this
     * fragment.
     */
    private var pagerAdapter by autoCleared<DflContentPagerAdapter>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dfl_content_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // The item id comes from the navigation arguments ("id"); a recreated view keeps the loaded
        // item and its page.
        val itemId = requireArguments().getLong("id")
        // Assigning an equal id would still notify observers, so the id is only set when it
        // changes.
        if (viewModel.mutableDayId.value != itemId) viewModel.mutableDayId.value = itemId

        pagerAdapter = DflContentPagerAdapter(childFragmentManager, itemId)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(DflContentPageListener(this))

        viewModel.dayContent.observe(viewLifecycleOwner) { resource ->
            binding.setResource(resource as Resource<*>?)
            // The cast checks only that data is a List; the element types aren't checked.
            @Suppress("UNCHECKED_CAST")
            val contentIds = resource?.data as? List<Long> ?: return@observe
            // The same ids again, e.g. from a repeat emission, skip notifyDataSetChanged and keep
            // the pages.
            if (pagerAdapter.itemIds != contentIds) {
                pagerAdapter.itemIds = contentIds
                pagerAdapter.notifyDataSetChanged()
            }
            // The lesson count is the id count; five ids give five.
            viewModel.setLessonCount(contentIds.size)
        }
        viewModel.currentIndex.observe(viewLifecycleOwner) { index ->
            viewModel.updateNavigationState()
            // A null index shows page 0; the page change is animated.
            binding.viewPager.setCurrentItem(index ?: 0, true)
        }
        // Only the first view starts at 0; a later view leaves the index the view model kept.
        if (viewModel.currentIndex.value == null) viewModel.setCurrentIndex(0)

        // Complete on the last page marks the item completed; the completion screen of its type opens.
        viewModel.items.observe(viewLifecycleOwner, EventObserver<DflContentAction> { DflContentActionHandler(this).invoke(it) })
    }
}
