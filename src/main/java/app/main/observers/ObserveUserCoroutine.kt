/*
 * While the activity is at least started, asks the user repository whether a township is required.
 * If so, it shows a dialog whose edit button opens the login screen with the GPS flag set and
 * whose skip button only dismisses.
 */
package app.main.observers

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.re21.R
import io.re21.ui.MainActivity
import io.re21.ui.authentication.login.LoginFragment

internal class ObserveUserCoroutine(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // Runs again on every start, so the check repeats each time the activity comes back to the
        // foreground.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LocationPermissionCoroutine(activity).invoke()
        }
    }

    private class LocationPermissionCoroutine(private val activity: MainActivity) {
        suspend operator fun invoke() = with(activity) {

            val showGpsDialog = viewModel.userRepository.shouldShowTownshipRequired()

            if (showGpsDialog) {

                MaterialAlertDialogBuilder(activity).apply {
                    setMessage(R.string.dialog_message_required_location)
                    setPositiveButton(R.string.button_text_edit) { dialog, _ ->
                        dialog.dismiss()

                        findNavController().navigate(
                            R.id.loginFragment, bundleOf(
                                Pair(LoginFragment.KEY_IS_GPS_ALTER, true)
                            ), null
                        )
                    }
                    setNegativeButton(R.string.button_text_skip) { dialog, _ ->
                        dialog.dismiss()
                    }
                    show()
                }

                // Set right after the dialog is shown, without waiting for either button, so it
                // holds whichever choice the user makes.
                viewModel.userRepository.townshipRequired = true
            }
        }
    }

}
