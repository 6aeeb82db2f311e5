/*
 * Shows the literacy home as an Epoxy list: the controller gets the user from one view-model
 * source and the cards from another, each observed for the view's lifetime.
 */
package io.re21.ui.dfl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.DflBinding
import app.observer.DispatchingObserver
import dfl.DflItemClickHandler
import dfl.HiltDflFragment
import io.re21.R
import io.re21.util.autoCleared
import io.re21.vo.dfl.Dfl

/**
 * The literacy home: the user's card and the hero cards; a card opens its lessons in DflActivity.
 */
class DflFragment : HiltDflFragment() {
    var binding by autoCleared<DflBinding>()
    var controller by autoCleared<DflEpoxyController>()
    private val viewModel: DflViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dfl_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle owns the layout's live data, so they stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        // A new controller for each view, made before the observers below, whose first callbacks
        // already need it.
        controller = DflEpoxyController(DflItemClickHandler(this))
        binding.recyclerView.setController(controller)

        // Each user change, null included, goes straight to the controller.
        viewModel.user.observe(viewLifecycleOwner) { controller.setUser(it) }
        viewModel.dfls.observe(viewLifecycleOwner, DispatchingObserver(16, this))
    }
}
