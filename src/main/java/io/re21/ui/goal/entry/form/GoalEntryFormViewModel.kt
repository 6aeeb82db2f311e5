/*
 * Fragment-scoped holder of the saving frequency options and the form action stream the form
 * fragment observes.
 */
package io.re21.ui.goal.entry.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.Event
import zaldelio.GoalEntryAction as GoalEntryFormAction
import io.re21.ui.goal.SavingFrequency

class GoalEntryFormViewModel : ViewModel() {
    /**
     * All SavingFrequency constants, in declaration order.
     */
    val savingFrequencies = SavingFrequency.values().toList()

    @JvmField val events = MutableLiveData<Event<GoalEntryFormAction>>()
    val eventsView: LiveData<Event<GoalEntryFormAction>> = events
}
