/*
 * Holds one observable slot, exposed as a plain field through JvmField so binding code can reach
 * it; every post wraps the action in an Event.
 */
package io.re21.ui.expensetrackerplanner.planner.entry.summary.confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.Event
import expense.planner.confirm.ConfirmScreenAction

/**
 * Carries the summary confirm screen's actions from its layout to the fragment.
 */
class BelraTraEntrySummaryConfirmViewModel : ViewModel() {
    @JvmField
    val actionEvent = MutableLiveData<Event<ConfirmScreenAction>>()
}
