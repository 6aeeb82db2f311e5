// Stand-in for the chat SDK's message list fragment (Stream Chat Android UI components 5.x, not
// served), under the name the app's dispatcher uses: a channel's messages with the open thread, whose
// message the thread and parent view models hold.
package chat

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import messages.ThreadViewModel
import threads.ParentThreadViewModel

class ChatFragment : Fragment() {
    @JvmField
    val threadViewModelLazy: Lazy<ThreadViewModel> = viewModels()

    private val parentThreadViewModelLazy: Lazy<ParentThreadViewModel> = viewModels()

    val parentThreadViewModel: ParentThreadViewModel
        get() = parentThreadViewModelLazy.value

    companion object {
        /** The code of the requests this screen starts for a result. */
        const val REQUEST_CODE = 1
    }
}
