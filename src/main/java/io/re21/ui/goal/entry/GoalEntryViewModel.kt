/*
 * Holds the state of the saving goal entry form: the name, icon, amounts, deadline and frequency
 * as LiveData, plus one error stream per field and a message stream. Most mutable streams are
 * paired with a read-only LiveData view for observers. The canSave mediator is recomputed whenever
 * the name or the icon changes, so save is allowed only with a non-blank name and a set icon.
 */
package io.re21.ui.goal.entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.Event
import app.net.SingleEventLiveData
import goal.GoalEntryAction
import io.re21.ui.common.icon.Re21Icon
import io.re21.ui.goal.SavingFrequency
import app.goal.SavingGoalRepository
import app.validation.FormError
import java.math.BigDecimal
import java.time.LocalDate

class GoalEntryViewModel(@JvmField val repository: SavingGoalRepository) : ViewModel() {

    /**
     * lateinit, so it must be assigned before its first read or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenType: GoalEntryScreenType
    var goalId: Long? = null

    /**
     * Every Re21Icon constant, in declaration order.
     */
    val iconOptions = Re21Icon.values().toList()

    @JvmField val nameEvents = MutableLiveData<Event<GoalEntryAction>>()
    val nameEventsView: LiveData<Event<GoalEntryAction>> = nameEvents

    val nameInput = MutableLiveData("")
    val iconInput = MutableLiveData(DEFAULT_ICON)

    val iconInputView: LiveData<Re21Icon> = iconInput

    /**
     * Fed only by the two sources added in init. For example, name "  " with icon Income trims to
     * "" and gives false, while "Car" gives true.
     */
    @JvmField val canSave = MediatorLiveData<Boolean>()
    val canSaveView: LiveData<Boolean> = canSave

    val targetAmount = MutableLiveData<BigDecimal?>()

    val savedAmount = MutableLiveData<BigDecimal?>()

    val deadline = MutableLiveData<LocalDate?>()

    val savingFrequency = MutableLiveData<SavingFrequency?>()

    @JvmField val nameErrors = MutableLiveData<Event<FormError>>()
    val nameErrorsView: LiveData<Event<FormError>> = nameErrors

    @JvmField val amountErrors = MutableLiveData<Event<FormError>>()
    val amountErrorsView: LiveData<Event<FormError>> = amountErrors

    @JvmField val otherErrors = MutableLiveData<Event<FormError>>()

    @JvmField val deadlineErrors = MutableLiveData<Event<FormError>>()
    val deadlineErrorsView: LiveData<Event<FormError>> = deadlineErrors

    @JvmField val frequencyErrors = MutableLiveData<Event<FormError>>()
    val frequencyErrorsView: LiveData<Event<FormError>> = frequencyErrors

    @JvmField val messages = SingleEventLiveData<String>()

    /**
     * Starts true.
     */
    val isSaveEnabled = MutableLiveData(true)

    init {
        canSave.addSource(nameInput) {
            val icon = iconInput.value
            // A null name leaves canSave at its previous value. The initial "" yields false once
            // the mediator is active.
            val name = it?.trim() ?: return@addSource
            canSave.value = name.isNotEmpty() && icon != null

        }

        // iconInputView is the same object as iconInput, so icon changes reach the mediator here.
        canSave.addSource(iconInputView) { icon ->
            val name = nameInput.value?.trim() ?: return@addSource
            canSave.value = name.isNotEmpty() && icon != null
        }
    }

    companion object {
        /**
         * Initial value of iconInput.
         */
        @JvmField val DEFAULT_ICON = Re21Icon.Income
    }

}
