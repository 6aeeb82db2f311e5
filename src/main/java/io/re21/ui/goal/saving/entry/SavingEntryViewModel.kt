/*
 * Holds the state of the saving-entry form: the entered amount, the date, the target goal id and
 * the one-shot result streams. The fragment writes goalId and observes the Event-wrapped streams.
 */
package io.re21.ui.goal.saving.entry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.Event
import app.net.SingleEventLiveData
import app.validation.FormError
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneId
import saving.entry.SavingEntryAction
import app.goal.SavingRepository

class SavingEntryViewModel(repository: SavingRepository) : ViewModel() {
    @JvmField val repository = repository
    private val mutableSaveState = MutableLiveData<Event<SavingEntryAction>>()
    val saveState = mutableSaveState
    /**
     * Stays null until the fragment copies it from its navigation arguments.
     */
    var goalId: Long? = null
    val amount = MutableLiveData<BigDecimal>()
    /**
     * Starts at today's date in the device's default time zone, so an untouched date field means
     * today.
     */
    val date = MutableLiveData<LocalDate>(LocalDate.now(ZoneId.systemDefault()))
    private val mutableNavigation = MutableLiveData<Event<FormError?>>()
    val navigation = mutableNavigation
    private val mutableDialog = MutableLiveData<Event<FormError?>>()
    val dialog = mutableDialog
    val errorMessage = SingleEventLiveData<String>()
}
