/*
 * Shows a sign-in prompt whenever the view model's UI state asks for one, then clears the request.
 * Confirming navigates to the sign-in destination, and declining only dismisses the dialog.
 */
package tracker.summary.observers

import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.re21.R
import io.re21.features.tracker.presentation.summary.TrackerSummaryFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class SummaryDialogObserver(
    private val fragment: TrackerSummaryFragment
) {

    suspend fun observe() {
        // Equal values in a row are filtered out, so only a change to true opens the dialog.
        // Setting the flag back to false afterwards lets a later request emit true again.
        fragment.viewModel.uiState.map { it.showLogInDialog }.distinctUntilChanged().collect {
            if (it) {
                MaterialAlertDialogBuilder(fragment.requireContext(), 0)
                    .setMessage(R.string.dialog_message_add_transaction_required_sign_in)
                    .setPositiveButton(R.string.button_text_yes, ConfirmDialogListener(fragment))
                    .setNegativeButton(R.string.button_text_no, DialogDismissListener())
                    .show()

                // Reset the request so the dialog is not shown again
                fragment.viewModel.showLogInDialog.value = false
            }
        }
    }

    /**
     * Handles the positive button by navigating along the summary-to-sign-in action.
     */
    internal class ConfirmDialogListener(private val fragment: TrackerSummaryFragment) :
        DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            fragment.navigateTo(R.id.action_summary_to_signUser)
        }
    }

    /**
     * Handles the negative button by closing the dialog without navigating.
     */
    internal class DialogDismissListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
