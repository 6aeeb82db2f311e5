/*
 * Holds the completion screen's action stream. Actions are posted to mutableItems, and the
 * fragment observes them through the read-only items.
 */
package io.re21.ui.dfl.content.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.minedex.DflContentCompleteAction
import app.net.Event

class DflContentCompleteViewModel : ViewModel() {

    val mutableItems = MutableLiveData<Event<DflContentCompleteAction>>()
    val items: LiveData<Event<DflContentCompleteAction>>
        get() = mutableItems


}
