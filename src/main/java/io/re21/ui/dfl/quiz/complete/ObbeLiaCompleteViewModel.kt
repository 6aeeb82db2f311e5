/*
 * Exposes completion actions wrapped in Event as read-only LiveData; writers use the mutable
 * completeEvents field.
 */
package io.re21.ui.dfl.quiz.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.obbelia.ObbeLiaCompleteAction
import app.net.Event

class ObbeLiaCompleteViewModel : ViewModel() {

    val completeEvents = MutableLiveData<Event<ObbeLiaCompleteAction>?>()

    val liveCompleteEvents: LiveData<Event<ObbeLiaCompleteAction>?>
        get() = completeEvents

}
