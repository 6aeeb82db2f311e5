/*
 * Inflates the fin menu layout, binds it to a fragment-scoped view model and routes every action
 * the layout posts to FinActionHandler.
 */
package io.re21.ui.fin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.FinBinding
import app.observer.EventObserver
import io.re21.R
import io.re21.util.autoCleared
import ui.fin.FinAction
import ui.fin.FinActionHandler
import ui.fin.HiltFinFragment

/**
 * The financial services menu: opens the services, or tells that chat or a service is not there
 * yet.
 */
class FinFragment : HiltFinFragment() {

    /**
     * Scoped to the fragment, so its actions field survives a view rebuild.
     */
    private val viewModel: FinViewModel by viewModels()

    private var binding by autoCleared<FinBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fin_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Observed on the view lifecycle, so the observer goes away with the view and a new one is
        // added on each view creation.
        viewModel.actions.observe(viewLifecycleOwner, EventObserver<FinAction>(FinActionHandler(this)))
    }
}
