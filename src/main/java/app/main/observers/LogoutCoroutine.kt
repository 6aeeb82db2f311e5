/*
 * Logs the user out from the main activity, asking for confirmation first when the transaction
 * repository's isLoggedIn() returns true; otherwise logout runs at once with no dialog.
 */
package app.main.observers

import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.re21.R
import io.re21.ui.MainActivity
import timber.log.Timber

internal class LogoutCoroutine(private val activity: MainActivity) {
    suspend operator fun invoke(): Unit = with(activity) {
        val hasPendingTransactions = viewModel.settingsStore.transactionRepository.isLoggedIn()

        Timber.d("hasPendingTransactions: $hasPendingTransactions")

        // Only the positive button calls logout; the negative button just dismisses the dialog and
        // leaves the session as it is.
        if (hasPendingTransactions) {
            MaterialAlertDialogBuilder(activity).apply {
                setMessage(getString(R.string.dialog_message_logout_confirmation))
                setNegativeButton(getString(R.string.dialog_button_text_logout_negative)) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                setPositiveButton(getString(R.string.dialog_button_text_logout_positive)) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    logout()
                }
            }.show()
        } else {
            logout()
        }
    }
}
