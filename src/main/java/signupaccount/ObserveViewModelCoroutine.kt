/*
 * Keeps the signup account fragment's views in step with its view model's UI state while the view
 * lifecycle is at least the given state. Each child coroutine maps one field of uiState and drops
 * repeats before updating the page status, terms checkbox or submit button, and the last one runs
 * the location rationale collector.
 */
package signupaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.re21.R
import io.re21.ui.authentication.signup.account.SignupAccountFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

suspend fun Fragment.observeViewModelCoroutine(
    lifecycleState: Lifecycle.State,
    fragment: SignupAccountFragment
) {
    val viewLifecycleOwner = viewLifecycleOwner
    // repeatOnLifecycle cancels all four children when the lifecycle drops below lifecycleState,
    // relaunches them when it returns, and suspends until the lifecycle is destroyed.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
        launch {
            fragment.viewModel.uiState.map { state ->
                state.pageRange
            }.distinctUntilChanged().collect { (currentPageNumber, totalPage) ->
                val pagerNumberDesc = fragment.getString(
                    R.string.label_pager_number,
                    currentPageNumber,
                    totalPage
                )
                fragment.binding.statusText.text = pagerNumberDesc
                // Max is set before progress because ProgressBar clamps progress to its current
                // max, so page 5 of 6 after an old max of 3 would otherwise show as 3.
                fragment.binding.progressBar.max = totalPage
                fragment.binding.progressBar.progress = currentPageNumber
            }
        }

        launch {
            fragment.viewModel.uiState.map { state ->
                state.tosAccepted
            }.distinctUntilChanged().collect { value ->
                // Only touch the checkbox when it differs, so its listener is not re-triggered
                if (fragment.binding.termsCheckBox.isChecked != value) {
                    fragment.binding.termsCheckBox.isChecked = value
                }
            }
        }

        launch {
            fragment.viewModel.uiState.map { state ->
                state.tosAcceptedCache
            }.distinctUntilChanged().collect { value ->
                fragment.binding.submitButton.isEnabled = value
            }
        }

        launch { fragment.locationRationaleCollector() }
    }
}
