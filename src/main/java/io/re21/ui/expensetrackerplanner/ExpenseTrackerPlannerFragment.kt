/*
 * Hosts a two-page pager with tracker at position 0 and planner at position 1, and keeps the
 * selected page in sync with boolean flags in an activity-scoped view model. A page-change
 * callback registered between onResume and onPause writes the flags, and LiveData observers move
 * the pager when a flag turns true. During view setup, a matching view deep link on the host
 * activity's intent picks the starting page. The intent's action and data are then cleared so the
 * link is applied once.
 */
package io.re21.ui.expensetrackerplanner

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabsBinding
import io.re21.R
import io.re21.features.tracker.presentation.TrackerSummaryNavGraphViewModel
import kotlinx.coroutines.launch
import app.expensetracker.planner.BelraTraPagerAdapter
import app.expensetracker.planner.ExpenseTrackerPlannerFragmentBase
import app.expensetracker.planner.ViewLifecycleLauncher
import app.expensetracker.planner.ViewPagerPageSelectOnAttach
import io.re21.util.autoCleared

/**
 * Expense Tracker Fragment
 */
class ExpenseTrackerPlannerFragment : ExpenseTrackerPlannerFragmentBase() {
    var binding by autoCleared<TabsBinding>()
    private var adapter by autoCleared<BelraTraPagerAdapter>()

    /**
     * Scoped to the activity, so the tab flags outlive this fragment's view and are shared with
     * other fragments of the same activity.
     */
    private val viewModel: ExpenseTrackerPlannerViewModel by activityViewModels()
    /**
     * Scoped through Hilt to the nav_tracker_planner navigation graph, so every destination in
     * that graph shares one instance.
     */
    val navGraphViewModel: TrackerSummaryNavGraphViewModel
        by hiltNavGraphViewModels(R.id.nav_tracker_planner)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@ExpenseTrackerPlannerFragment.viewModel

            button.setOnClickListener {
                navGraphViewModel.createTransaction()
            }

            // perform the tab setup
            adapter = BelraTraPagerAdapter(this@ExpenseTrackerPlannerFragment)
            viewPager.adapter = adapter
            // Titles are chosen by position: 0 gets the tracker title and any other position gets
            // the planner title.
            TabLayoutMediator(tabLayout, viewPager) { tab, pos ->
                @StringRes val stringRes = if (pos == 0) R.string.tab_title_tracker
                else R.string.tab_title_planner
                tab.setText(stringRes)
            }.attach()

            // offset the tab indicator position
            with(tabLayout) {
                // Moves the indicator to the pager's current item, so a page other than 0 starts
                // with a matching indicator.
                setScrollPosition(viewPager.currentItem, 0f, true, true)
            }

            // the below logic is to handle the deeplinks
            activity?.intent?.run {
                val intentAction = action
                val intentData = data
                // Only an ACTION_VIEW intent with scheme re21 is handled. A last path segment of
                // "planner" selects position 1, and anything else selects 0.
                if (intentAction != null && intentData != null) {
                    if (Intent.ACTION_VIEW == intentAction &&
                        "re21" == intentData.scheme
                    ) {
                        val position = if (intentData.lastPathSegment == "planner") 1 else 0
                        // onViewCreated runs before onResume registers pagerPageChangeCallback, so
                        // onPageSelected is called by hand to update the view model flags. An
                        // unattached pager defers selection to an attach listener.
                        if (ViewCompat.isAttachedToWindow(viewPager)) {
                            viewPager.setCurrentItem(position, false)
                            pagerPageChangeCallback.onPageSelected(position)
                        } else {
                            // We check if tha viewpager has been attached to window before
                            // moving to the respective tab
                            viewPager.addOnAttachStateChangeListener(
                                ViewPagerPageSelectOnAttach(viewPager, position)
                            )
                        }
                        // consume the intent from the calling activity
                        action = null
                        // Clearing these on the activity's intent stops a recreated view from
                        // applying the same deep link again.
                        data = null
                    }
                }
            }

            // A true firstTab jumps to page 0 only while the tab layout lacks focus. False values
            // are ignored.
            this@ExpenseTrackerPlannerFragment.viewModel.firstTab.observe(viewLifecycleOwner) { firstTab ->
                if (firstTab && !tabLayout.hasFocus()) {
                    viewPager.setCurrentItem(0, false)
                }
            }

            // A true secondTab always jumps to page 1, with no focus check.
            this@ExpenseTrackerPlannerFragment.viewModel.secondTab.observe(viewLifecycleOwner) { secondTab ->
                if (secondTab) {
                    viewPager.setCurrentItem(1, false)
                }
            }

            // Runs in the view lifecycle scope, so the coroutine is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch(
                block = { ViewLifecycleLauncher(
                    this@ExpenseTrackerPlannerFragment,
                    Lifecycle.State.STARTED,
                    this@ExpenseTrackerPlannerFragment
                ) }
            )
        }
    }

    /**
     * While paused, page changes no longer write the view model flags.
     */
    override fun onPause() {
        binding.viewPager.unregisterOnPageChangeCallback(pagerPageChangeCallback)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.viewPager.registerOnPageChangeCallback(pagerPageChangeCallback)
    }

    /**
     * The other flag is cleared before the selected one is set, so the two flags are never both
     * true. Positions other than 0 and 1 leave both flags unchanged.
     */
    private val pagerPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    viewModel.mutableSecondTab.value = false
                    viewModel.mutableFirstTab.value = true
                }
                1 -> {
                    viewModel.mutableFirstTab.value = false
                    viewModel.mutableSecondTab.value = true
                }
            }
        }
    }

    override val isDflFragment: Boolean = true

    override fun isAuthRequired(): Boolean = false
}
