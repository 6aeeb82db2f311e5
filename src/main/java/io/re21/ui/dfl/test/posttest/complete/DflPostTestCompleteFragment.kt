/*
 * Shows the screen that follows a finished post-test. The view model is bound to the layout, and
 * its actions go through an ObserverDispatcher to a MineDexActionHandler. Pre-test and post-test
 * points are read from a view model scoped to the DFL nav graph. They are joined by combineWith
 * and passed to DflResultHandler, and the joined source is observed for as long as the view lives.
 */
package io.re21.ui.dfl.test.posttest.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.ui.dflresult.MineDexActionHandler
import app.ui.dflresult.MineDexFragmentArgs
import app.ui.dflresult.MineDexFragmentBase
import app.ui.dflresult.DflResultHandler
import io.re21.R
import app.databinding.DflPostTestCompleteBinding as DflPostTestCompleteFragmentBinding
import io.re21.ui.dfl.DflNavGraphViewModel
import io.re21.util.autoCleared
import io.re21.vo.PointContext
import livedata.combineWith
import app.dfl.quiz.ObbeLiaObserver

class DflPostTestCompleteFragment : MineDexFragmentBase() {

    var binding by autoCleared<DflPostTestCompleteFragmentBinding>()

    private val postTestViewModel by viewModels<DflPostTestCompleteViewModel>()

    /**
     * Scoped to dfl_nav_graph, so fragments in that graph share one instance.
     */
    private val navGraphViewModel by navGraphViewModels<DflNavGraphViewModel>(R.id.dfl_nav_graph)

    val args by navArgs<MineDexFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DflPostTestCompleteFragmentBinding.inflate(inflater, container, false)
        // Stored in the field because onViewCreated reads binding from it.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = postTestViewModel
        // LiveData used in layout expressions only updates once a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner

        postTestViewModel.result.observe(viewLifecycleOwner, app.observer.ObserverDispatcher(1, MineDexActionHandler(this)))

        // Both results are combined; the observer keeps the combined source active.
        val preTestNavGraph = navGraphViewModel.getPointLiveData(args.preTestDflItem, PointContext.PreTest)
        // The pre-test lookup uses the item from the nav arguments, while the post-test lookup
        // passes null.
        val postTestNavGraph = navGraphViewModel.getPointLiveData(null, PointContext.PostTest)
        val combined = preTestNavGraph.combineWith(postTestNavGraph, DflResultHandler(this))
        combined.observe(viewLifecycleOwner, ObbeLiaObserver())
    }

}
