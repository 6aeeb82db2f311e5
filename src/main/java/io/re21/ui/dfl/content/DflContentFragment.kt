package io.re21.ui.dfl.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.databinding.DflContentBinding3
import androidx.navigation.fragment.findNavController
import app.dfl.content.ActionDflContentToDflContentComplete
import app.dfl.content.ActionDflContentToDflTutorialComplete
import app.dfl.content.DflContentAction
import app.dfl.content.DflContentFragmentHiltBase
import app.dfl.content.DflContentPagerAdapter
import app.observer.EventObserver
import io.re21.R
import io.re21.ui.dfl.DflNavGraphViewModel
import io.re21.util.autoCleared
import io.re21.vo.Resource
import io.re21.vo.dfl.DflItem
import io.re21.vo.dfl.DflItemStatus

/**
 * A lesson: its content pages one after the other (Previous and Next in the binding); Next on the
 * last page completes the item.
 */
class DflContentFragment : DflContentFragmentHiltBase() {
    var binding by autoCleared<DflContentBinding3>()
    val viewModel: DflContentViewModel by viewModels()
    val navGraphViewModel: DflNavGraphViewModel by hiltNavGraphViewModels(R.id.dfl_nav_graph)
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
        if (viewModel.mutableDayId.value != itemId) viewModel.mutableDayId.value = itemId

        pagerAdapter = DflContentPagerAdapter(childFragmentManager, itemId)
        binding.viewPager.adapter = pagerAdapter

        viewModel.dayContent.observe(viewLifecycleOwner) { resource ->
            binding.setResource(resource as Resource<*>?)
            @Suppress("UNCHECKED_CAST")
            val contentIds = resource?.data as? List<Long> ?: return@observe
            if (pagerAdapter.itemIds != contentIds) {
                pagerAdapter.itemIds = contentIds
                pagerAdapter.notifyDataSetChanged()
            }
            viewModel.setLessonCount(contentIds.size)
        }
        viewModel.currentIndex.observe(viewLifecycleOwner) { index ->
            viewModel.updateNavigationState()
            binding.viewPager.setCurrentItem(index ?: 0, true)
        }
        if (viewModel.currentIndex.value == null) viewModel.setCurrentIndex(0)

        // DflContentActionHandler answers CompleteAction through the shared result dispatcher
        // (app.ui.observers.DispatchingObserver, kind 9), which is out of the build: the same work
        // here. The item is marked completed; on success the completion screen of its type opens.
        viewModel.items.observe(viewLifecycleOwner, EventObserver { action ->
            if (action !is DflContentAction.CompleteAction) return@EventObserver Unit
            navGraphViewModel.updateItemStatus(DflItemStatus.Completed).observe(viewLifecycleOwner) { result ->
                val resource = result as Resource<*>
                if (resource.isSuccess) {
                    val item = navGraphViewModel.dflItem
                    val firstTime = item?.status != DflItemStatus.Completed
                    findNavController().navigate(
                        if (item?.type == DflItem.DflItemType.Tutorial) ActionDflContentToDflTutorialComplete(firstTime)
                        else ActionDflContentToDflContentComplete(firstTime)
                    )
                }
                binding.setLoadingResource(resource)
                binding.executePendingBindings()
            }
            Unit
        })
    }
}
