package io.re21.ui.expensetrackerplanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** View Model class for the [ExpenseTrackerPlannerFragment] */
class ExpenseTrackerPlannerViewModel : ViewModel() {

    // Internal mutable LiveData
    internal val mutableFirstTab = MutableLiveData(true)
    /**
     * Page 0 starts as selected; the fragment's page callback keeps these two flags the opposite
     * of each other.
     */
    internal val mutableSecondTab = MutableLiveData(false)

    // Exposed LiveData
    val firstTab: LiveData<Boolean> = mutableFirstTab
    val secondTab: LiveData<Boolean> = mutableSecondTab
}
