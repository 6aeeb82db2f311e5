/*
 * Shows the lesson completion screen, using its own view model and a view model shared across the
 * navigation graph. The layout is inflated in onCreateView and wired up in onViewCreated. There
 * the shared graph's current item is bound, and content actions are routed to an action handler.
 * On a first visit only, point data for the day item is also observed.
 */
package io.re21.ui.dfl.content.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.DflContentCompleteBinding as DflContentCompleteFragmentBinding
import io.re21.util.autoCleared
import app.minedex.DflContentCompleteActionHandler
import app.minedex.DflContentCompleteFragmentArgs
import app.minedex.HiltFragmentBase
import io.re21.R
import io.re21.ui.dfl.DflNavGraphViewModel
import io.re21.vo.PointContext
import app.observer.ObserverDispatcher
import params.BundleHolder
import tracking.firebaseAnalytics

class DflContentCompleteFragment : HiltFragmentBase() {

    private val contentViewModel: DflContentCompleteViewModel by viewModels()
    val navGraphViewModel: DflNavGraphViewModel by hiltNavGraphViewModels(R.id.dfl_nav_graph)
    private val completeArgs: DflContentCompleteFragmentArgs by navArgs()
    /**
     * autoCleared ties the binding to the view lifecycle, so it is only valid between onCreateView
     * and the view's destruction.
     */
    private var binding: DflContentCompleteFragmentBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dfl_content_complete_fragment, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = contentViewModel
        // Setting the lifecycle owner lets bound LiveData refresh the layout while this view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // The item is assigned only when the shared view model has one. Otherwise binding.item
        // stays unset, and the day read below is null.
        navGraphViewModel.dflItem?.let {
            binding.item = it
        }
        firebaseAnalytics().a(
            BundleHolder(4).bundle as Bundle,
            "DFL_day"
                .plus(binding.item?.day).plus("_lesson_completion}")
        )

        // Observing with viewLifecycleOwner stops action delivery once the view is destroyed, so
        // the handler never acts on a dead view.
        contentViewModel.items.observe(
            viewLifecycleOwner,
            ObserverDispatcher(1, DflContentCompleteActionHandler(this))
        )

        // Point data for the day item is requested only when the navigation arguments mark this as
        // the first completion.
        if (completeArgs.isFirstTime) {
            navGraphViewModel
                .getPointLiveData(null, pointContext = PointContext.DayItem)
                .observe(viewLifecycleOwner) {

                }
        }

    }





}
