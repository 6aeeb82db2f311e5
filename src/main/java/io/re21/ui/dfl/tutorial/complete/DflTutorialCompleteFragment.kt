/*
 * Shows the tutorial completion screen inside the dfl navigation graph, following the same steps
 * as the pre-test completion screen. onCreateView inflates the binding; onViewCreated binds the
 * screen's view model and sends its events through an ActionObserver to a
 * DflTutorialActionHandler. On a first visit it also fetches point data for the Tutorial context
 * from the graph-scoped view model and passes it to a TutorialDispatchingObserver.
 */
package io.re21.ui.dfl.tutorial.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import io.re21.R
import app.databinding.DflTutorialCompleteBinding as DflTutorialCompleteFragmentBinding
import io.re21.ui.dfl.DflNavGraphViewModel
import io.re21.util.AutoClearedValue
import io.re21.vo.PointContext
import observers.ActionObserver
import ui.dfl.tutorial.DflTutorialActionHandler
import ui.dfl.tutorial.DflTutorialCompleteFragmentArgs
import ui.dfl.tutorial.DflTutorialCompleteFragmentBase
import tutorialdispatching.TutorialDispatchingObserver

class DflTutorialCompleteFragment : DflTutorialCompleteFragmentBase() {

    private val viewModel: DflTutorialCompleteViewModel by viewModels()
    /**
     * Shared with the other destinations of dfl_nav_graph, unlike the fragment-scoped view model
     * above.
     */
    private val navGraphViewModel: DflNavGraphViewModel by hiltNavGraphViewModels(R.id.dfl_nav_graph)

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    var binding by AutoClearedValue<DflTutorialCompleteFragmentBinding>(this)
    private val args: DflTutorialCompleteFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DflTutorialCompleteFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            setViewModel(this@DflTutorialCompleteFragment.viewModel)
            // Lets LiveData in the layout's binding expressions update while the view is alive.
            lifecycleOwner = viewLifecycleOwner
        }

        // Bound to viewLifecycleOwner, so a recreated view does not stack duplicate observers.
        viewModel.events.observe(
            viewLifecycleOwner,
            ActionObserver(handler = DflTutorialActionHandler(this))
        )

        // Comparing with true means a false flag, or a null one if the argument is nullable, skips
        // the point request.
        if (args.isFirstTime == true) {
            navGraphViewModel.getPointLiveData(null, PointContext.Tutorial)
                .observe(
                    viewLifecycleOwner,
                    TutorialDispatchingObserver(this)
                )
        }
    }
}
