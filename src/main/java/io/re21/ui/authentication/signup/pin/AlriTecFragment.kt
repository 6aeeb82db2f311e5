/*
 * Displays the PIN step: it inflates the binding, hands the view model to data binding, forwards
 * passwordResult events to AlriTecActionHandler, and shows the two error streams on the PIN input
 * layouts. While the view is at least STARTED it collects uiState and renders the page counter and
 * progress bar from it. The wiring pairs passwordError with secondPinLayout and confirmError with
 * firstPinLayout.
 */
package io.re21.ui.authentication.signup.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.observer.EventObserver
import app.alritec.AlriTecActionHandler
import app.alritec.AlriTecFragmentArgs
import app.alritec.AlriTecFragmentBase
import app.databinding.AlriTecBinding as AlriTecFragmentBinding
import io.re21.R
import io.re21.util.autoCleared
import kotlinx.coroutines.launch

/**
 * PIN step of signup; it collects the PIN twice and passes both values on through
 * AlriTecActionHandler.
 */
class AlriTecFragment : AlriTecFragmentBase() {

    val viewModel: AlriTecViewModel by viewModels()
    var binding: AlriTecFragmentBinding by autoCleared()
    val navArgs: AlriTecFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AlriTecFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)
        // Needed so LiveData used in the layout's binding expressions updates with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.passwordResult.observe(
            viewLifecycleOwner,
            EventObserver(AlriTecActionHandler(this))
        )

        observeFormErrors(viewModel.passwordError, binding.secondPinLayout)
        observeFormErrors(viewModel.confirmError, binding.firstPinLayout)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts
            // when it returns, so the binding is not written while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // With currentPageNumber 2 and totalPage 3, the title is label_pager_number
                // formatted with 2 and 3, and the bar shows 2 of 3.
                viewModel.uiState.collect { uiState ->
                    binding.titleView.text = getString(R.string.label_pager_number, uiState.currentPageNumber, uiState.totalPage)
                    // Max is set before progress because ProgressBar clamps progress to the
                    // current max.
                    binding.progressIndicator.max = uiState.totalPage
                    binding.progressIndicator.progress = uiState.currentPageNumber
                }
            }
        }
    }

    override fun isAuthRequired(): Boolean = false

    override fun isBottomNavigationVisible(): Boolean = false
}
