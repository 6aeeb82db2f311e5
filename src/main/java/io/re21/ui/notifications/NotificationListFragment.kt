/*
 * Shows the stored push messages in a list and lets each one be acted on. The view model is bound
 * into the layout, the list adapter gets an action handler built on this fragment, and the
 * messages LiveData is observed for the view's lifetime. onMessageAction removes the matching
 * system notification from the tray.
 */
package io.re21.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.NotificationListBinding
import app.di.ExecutorProvider
import app.notifications.BaseHiltFragment
import app.notifications.NotificationActionHandler
import app.notifications.NotificationListAdapter
import app.observer.ObserverDispatcher2
import io.re21.R
import io.re21.util.autoCleared

/** The received push messages, with their link, accept and dismiss actions. */
class NotificationListFragment : BaseHiltFragment() {

    lateinit var appExecutors: ExecutorProvider

    /**
     * Cleared when the view is destroyed; a new binding is inflated in every onCreateView.
     */
    var binding by autoCleared<NotificationListBinding>()

    var adapter by autoCleared<NotificationListAdapter>()

    val viewModel by viewModels<NotificationListViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.notification_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(68, viewModel)
        // Rebuilt for each new view, because the previous adapter was cleared with the old view.
        adapter = NotificationListAdapter(appExecutors, NotificationActionHandler(this))
        binding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so an old
        // binding is not touched.
        viewModel.messages.observe(viewLifecycleOwner, ObserverDispatcher2(24, this))
    }

    companion object {
        /** Removes the message's system notification, if it is still shown. */
        @JvmStatic
        fun onMessageAction(fragment: NotificationListFragment, pushMessage: io.re21.vo.PushMessage) {
            // A message without a notification id leaves the tray as it is; otherwise the
            // notification with that id is cancelled.
            pushMessage.notificationId?.let { NotificationManagerCompat.from(fragment.requireContext()).cancel(it) }
        }
    }
}
