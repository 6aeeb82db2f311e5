package io.re21.ui.user.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import account.AccountAction
import app.net.Event

/** One-shot actions of the account screen; the user shown comes from the activity's view model. */
class AccountViewModel : ViewModel() {
    @JvmField
    val events = MutableLiveData<Event<AccountAction>>()
}
