/*
 * Holds the pre-test completion screen's actions as LiveData of Event wrappers, which the fragment
 * observes through events.
 */
package io.re21.ui.dfl.test.pretest.complete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.Event
import app.pretest.PreTestCompleteAction

class DflPreTestCompleteViewModel : ViewModel() {
    private val _events = MutableLiveData<Event<PreTestCompleteAction>>()

    val events = _events
}
