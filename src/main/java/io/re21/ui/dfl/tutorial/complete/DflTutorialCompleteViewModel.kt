/*
 * Holds the tutorial completion screen's actions as LiveData; events and mutableActions refer to
 * the same object.
 */
package io.re21.ui.dfl.tutorial.complete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.Event
import ui.dfl.tutorial.DflTutorialAction

class DflTutorialCompleteViewModel : ViewModel() {
    /**
     * Exposes the property to Java as a plain field instead of a getter.
     */
    @JvmField
    val mutableActions = MutableLiveData<Event<DflTutorialAction>>()

    val events = mutableActions
}
