package io.re21.ui.user.invitefriend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.Event
import invite.InviteFriendAction

/** One-shot actions of the invite-friend screen. */
class InviteFriendViewModel : ViewModel() {
    @JvmField
    val event = MutableLiveData<Event<InviteFriendAction>>()
}
