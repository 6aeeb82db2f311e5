/*
 * Shows the pre-test completion screen inside the dfl navigation graph. onCreateView inflates the
 * binding, and onViewCreated then binds the screen's own view model to the layout and routes its
 * events through an ActionObserver to a PreTestCompleteActionHandler. Only when the navigation
 * arguments mark a first visit does it fetch point data for the PreTest context from the
 * graph-scoped view model and pass it to a DispatchingObserver.
 */
package io.re21.ui.dfl.test.pretest.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import app.ui.observers.DispatchingObserver
import io.re21.R
import app.databinding.DflPreTestCompleteBinding as DflPretestCompleteFragmentBinding
import io.re21.ui.dfl.DflNavGraphViewModel
import io.re21.util.AutoClearedValue
import io.re21.vo.PointContext
import observers.ActionObserver
import app.pretest.PreTestCompleteActionHandler
import app.pretest.PreTestCompleteFragmentArgs
import app.pretest.PreTestCompleteFragmentBase

class DflPreTestCompleteFragment : PreTestCompleteFragmentBase() {

    /**
     * Scoped to this fragment, while the graph view model below is shared by every destination in
     * the dfl_nav_graph back stack entry.
     */
    private val viewModel: DflPreTestCompleteViewModel by viewModels()
    private val navGraphViewModel: DflNavGraphViewModel by hiltNavGraphViewModels(R.id.dfl_nav_graph)

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    var binding by AutoClearedValue<DflPretestCompleteFragmentBinding>(this)
    private val args: PreTestCompleteFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DflPretestCompleteFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            setViewModel(this@DflPreTestCompleteFragment.viewModel)
            // Gives LiveData used in the layout's binding expressions a lifecycle, so the views
            // update while this view exists.
            lifecycleOwner = viewLifecycleOwner
        }

        // Observers use viewLifecycleOwner, so a recreated view does not add duplicate observers.
        viewModel.events.observe(
            viewLifecycleOwner,
            ActionObserver(handler = PreTestCompleteActionHandler(this))
        )

        if (args.isFirstTime) {
            navGraphViewModel.getPointLiveData(null, PointContext.PreTest)
                .observe(
                    viewLifecycleOwner,
                    DispatchingObserver(12, this)
                )
        }
    }
}
