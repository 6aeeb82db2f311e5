/*
 * Inflates the quiz-complete layout through data binding and binds this fragment's own view model
 * to it. Observers are tied to the view lifecycle, so they stop when the view is destroyed.
 * Completion action events from the view model are passed to an ObbeLiaCompleteActionHandler built
 * with this fragment. Point data for the quiz context comes from the view model shared across the
 * nav graph and is passed to an ObserverDispatcher2.
 */
package io.re21.ui.dfl.quiz.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.databinding.AbstractObbeLiaCompleteBinding
import app.obbelia.ObbeLiaCompleteFragmentBase
import app.obbelia.ObbeLiaCompleteActionHandler
import app.observer.ObserverDispatcher2
import io.re21.R
import io.re21.ui.dfl.DflNavGraphViewModel
import io.re21.util.AutoClearedValue
import io.re21.vo.PointContext

class ObbeLiaCompleteFragment : ObbeLiaCompleteFragmentBase() {

    /**
     * Set in onCreateView and read in onViewCreated, so it must be assigned before any use.
     */
    var binding by AutoClearedValue<AbstractObbeLiaCompleteBinding>(this)
    private val quizCompleteViewModel: ObbeLiaCompleteViewModel by viewModels()
    /**
     * Scoped to R.id.dfl_nav_graph, so fragments in that graph that request it get the same
     * instance.
     */
    private val navGraphViewModel by hiltNavGraphViewModels<DflNavGraphViewModel>(R.id.dfl_nav_graph)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate<AbstractObbeLiaCompleteBinding>(
            inflater,
            R.layout.dfl_quiz_complete_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(quizCompleteViewModel)
        // Needed for LiveData used in layout expressions to update the bound views.
        binding.lifecycleOwner = viewLifecycleOwner

        quizCompleteViewModel.liveCompleteEvents.observe(
            viewLifecycleOwner,
            app.observer.ObserverDispatcher(1, ObbeLiaCompleteActionHandler(this))
        )

        // Each emitted value goes to a newly built ObserverDispatcher2 holding this fragment.
        navGraphViewModel.getPointLiveData(null, PointContext.Quiz).observe(viewLifecycleOwner) {
            ObserverDispatcher2(12, this@ObbeLiaCompleteFragment).onChanged(it)
        }
    }

}
