/*
 * Shows the location rationale snackbar whenever the signup view model's showLocationRationale
 * flag becomes true. invokeSuspend maps each UI state to that flag, drops repeats, and passes the
 * values to a private collector that builds, stores and shows the snackbar. The call suspends
 * until the state flow completes.
 */
package signupaccount

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import io.re21.R
import io.re21.ui.authentication.signup.account.SignupAccountFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class LocationRationaleCollector(private val fragment: SignupAccountFragment) {

    suspend fun invokeSuspend() {
        fragment.viewModel.uiState
            .map { it.showLocationRationale }
            .distinctUntilChanged()
            .collect(LocationRationaleSnackbar(fragment))
    }

    private class LocationRationaleSnackbar(private val fragment: SignupAccountFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                val binding = fragment.binding
                val snackbar = Snackbar.make(
                    binding.contentLayout,
                    binding.contentLayout.resources.getText(R.string.label_location_rationale),
                    0
                )
                // This replaces the duration given to make; the value is in milliseconds.
                snackbar.duration = 4000
                fragment.snackbar = snackbar
                val textView = snackbar.view?.findViewById<TextView>(R.id.snackbar_text)
                textView?.maxLines = 5
                fragment.snackbar?.show()
                fragment.viewModel.onEvent(TosAction.TosLinkClicked.INSTANCE)
            }
        }
    }
}
