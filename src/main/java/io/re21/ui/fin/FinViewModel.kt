/*
 * Holds only the actions stream, which FinFragment observes.
 */
package io.re21.ui.fin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.Event
import ui.fin.FinAction

/**
 * The fin screen's menu: each row click posts its action once, for the fragment to carry out.
 */
class FinViewModel : ViewModel() {

    @JvmField
    val actions = MutableLiveData<Event<FinAction>>()
}
