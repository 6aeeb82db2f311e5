package io.re21.ui.user.invitefriend

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.InviteFriendBinding
import app.observer.EventObserver
import app.ui.base2.HiltAppBarFragment
import invite.InviteFriendAction
import invitefriend.InviteFriendInjector
import io.re21.R
import io.re21.util.autoCleared

/** Invite friends: the invite button shares the app's store link through the system share sheet. */
class InviteFriendFragment : HiltAppBarFragment() {

    private var binding by autoCleared<InviteFriendBinding>()

    private val viewModel by viewModels<InviteFriendViewModel>()

    override fun inject(component: Any) = (component as InviteFriendInjector).inject()

    override fun isAuthRequired(): Boolean = false

    override fun isTopLevel(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.invite_friend_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        viewModel.event.observe(viewLifecycleOwner, EventObserver { action ->
            when (action) {
                InviteFriendAction.InviteClicked -> {
                    val intent = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                    startActivity(Intent.createChooser(intent, getString(R.string.menu_title_invite_friends)))
                }
            }
        })
    }
}
