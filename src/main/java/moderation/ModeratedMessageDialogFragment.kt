/*
 * Shows a dialog with actions for a moderated chat message and reports the chosen action to a
 * listener. The caller must set message and listener before the view is created, and the binding
 * exists only between onCreateView and onDestroyView. If the dialog is recreated from saved state,
 * or no message was set, it dismisses itself at once instead of wiring its buttons, because
 * nothing here saves these fields.
 */
package moderation

import android.os.Bundle
import android.support.v4.media.ModerationDialogHandler
import android.support.v4.media.ModerationDialogHandler.Action.DELETE
import android.support.v4.media.ModerationDialogHandler.Action.EDIT_MESSAGE
import android.support.v4.media.ModerationDialogHandler.Action.SEND_ANYWAY
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment as BaseFragment
import databinding.ModeratedMessageBinding
import io.getstream.chat.android.client.models.Message

internal class ModeratedMessageDialogFragment : BaseFragment() {
    private var _binding: ModeratedMessageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    lateinit var message: Message
    lateinit var listener: ModerationListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ModeratedMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null && ::message.isInitialized) {
            with(binding) {
                closeButton.setOnClickListener {
                    dismiss()
                }
                editMessage.setOnClickListener {
                    // Each action button reports to the listener first and then closes the dialog.
                    listener.onModerationAction(message, EDIT_MESSAGE)
                    dismiss()
                }
                deleteMessage.setOnClickListener {
                    listener.onModerationAction(message, DELETE)
                    dismiss()
                }
                sendAnyway.setOnClickListener {
                    listener.onModerationAction(message, SEND_ANYWAY)
                    dismiss()
                }
            }
        } else {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    /**
     * The host implements this to receive the message with EDIT_MESSAGE, DELETE or SEND_ANYWAY.
     */
    interface ModerationListener {
        fun onModerationAction(message: Message, action: ModerationDialogHandler.Action)
    }
}
