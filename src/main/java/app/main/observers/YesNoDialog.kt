/*
 * Dialog fragment built through its Builder, which stores the message, button labels and
 * cancellable flag as arguments; onCreateDialog reads them back, so a recreated dialog shows the
 * same content.
 */
package app.main.observers

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A confirmation dialog with a message and yes and no buttons, each of which closes it. */
class YesNoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Without cancellable set, back presses and outside taps don't close it.
        isCancelable = args.getBoolean(KEY_CANCELLABLE)
        return MaterialAlertDialogBuilder(requireContext())
            .setMessage(args.getInt(KEY_MESSAGE))
            .setPositiveButton(args.getInt(KEY_POSITIVE)) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(args.getInt(KEY_NEGATIVE)) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    class Builder {
        /**
         * Resource ids stay 0 until set.
         */
        private var messageRes = 0
        private var positiveRes = 0
        private var negativeRes = 0
        private var cancellable = false

        fun setMessageRes(res: Int) = apply { messageRes = res }
        fun setPositiveButtonRes(res: Int) = apply { positiveRes = res }
        fun setNegativeRes(res: Int) = apply { negativeRes = res }
        fun setIsCancellable(value: Boolean) = apply { cancellable = value }

        fun build() = YesNoDialog().apply {
            // Arguments, unlike fields, are restored when the system recreates the fragment.
            arguments = bundleOf(
                KEY_MESSAGE to messageRes, KEY_POSITIVE to positiveRes,
                KEY_NEGATIVE to negativeRes, KEY_CANCELLABLE to cancellable
            )
        }
    }

    private companion object {
        const val KEY_MESSAGE = "message"
        const val KEY_POSITIVE = "positive"
        const val KEY_NEGATIVE = "negative"
        const val KEY_CANCELLABLE = "cancellable"
    }
}
