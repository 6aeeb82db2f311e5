/*
 * Keeps the selected month in saved state and turns each request for a month into a fresh plan
 * load. selectedMonth feeds request, and request drives elneLioResource through switchMap. refresh
 * and load both work by setting request; because the switchMap function builds a new source on
 * every value, even setting the same month loads again. state holds what the screen shows and
 * changes only through setResource, while isCurrentMonth, isPreviousMonth and title derive from
 * selectedMonth alone.
 */
package io.re21.ui.expensetrackerplanner.planner.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import app.belratra.BelraTraAction
import app.net.Event
import app.observer.ObserverDispatcher2
import app.planner.ElneLioListResource
import app.planner.ElneLioRepository
import app.planner.usecase.GetPlannerUseCase
import app.planner.usecase.PlannerDetailFlow
import app.preferences.PreferenceStorage
import app.repository.TransactionRepository
import io.re21.vo.Resource
import io.re21.vo.expense.planner.ElneLioDetail
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow

/**
 * Planner home: the plan of the selected month with each category's spending, and the month
 * switch between the current and earlier months.
 */
class BelraTraHomeViewModel(
    private val getPlannerUseCase: GetPlannerUseCase,
    private val preferenceStorage: PreferenceStorage,
    savedStateHandle: SavedStateHandle,
    @JvmField val elneLioRepository: ElneLioRepository,
    private val transactionRepository: TransactionRepository,
) : ViewModel() {

    @JvmField
    val events = MutableLiveData<Event<BelraTraAction>>()

    /** Kept in the saved state so the chosen month survives a process restart. */
    @JvmField
    val selectedMonth: MutableLiveData<YearMonth> = savedStateHandle.getLiveData(KEY_MONTH, YearMonth.now())

    /** The month whose plan is loaded; each new value loads again. */
    @JvmField
    val request = MediatorLiveData<YearMonth>().apply {
        addSource(selectedMonth, ObserverDispatcher2(18, this@BelraTraHomeViewModel))
    }

    /** The last result the screen shows; cleared on retry. */
    @JvmField
    val state = MutableLiveData<Resource<ElneLioDetail>?>()

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val elneLioResource: LiveData<Resource<ElneLioDetail>> = Transformations.switchMap(request) { month ->
        val plan = ElneLioListResource(elneLioRepository, month, elneLioRepository.appExecutors, preferenceStorage)
            .asLiveData().asFlow() as Flow<Resource<ElneLioDetail>>
        PlannerDetailFlow(plan, getPlannerUseCase).asLiveData()
    }

    @JvmField
    val isCurrentMonth = MediatorLiveData<Boolean>().apply {
        // Compared with the clock only when selectedMonth changes.
        addSource(selectedMonth) { value = it == YearMonth.now() }
    }

    @JvmField
    val isPreviousMonth = MediatorLiveData<Boolean>().apply {
        // True for exactly one month before the current one; a month two back gives false here and
        // in isCurrentMonth.
        addSource(selectedMonth) { value = it == YearMonth.now().minusMonths(1) }
    }

    @JvmField
    val title = MediatorLiveData<String>().apply {
        // Full month name followed by the four-digit year, in the default locale; a null month
        // gives a null title.
        addSource(selectedMonth) { value = it?.format(TITLE_FORMAT) }
    }

    fun setResource(resource: Resource<ElneLioDetail>?) {
        state.value = resource
    }

    /** Loads the selected month's plan. */
    fun refresh() {
        // Falls back to the current month when selectedMonth holds null.
        request.value = selectedMonth.value ?: YearMonth.now()
    }

    /** Loads the current request again, or the selected month when nothing was requested yet. */
    fun load() {
        // Re-setting the same month still reloads, since switchMap calls its function on every
        // value and builds a new source each time.
        val month = request.value
        if (month == null) refresh() else request.value = month
    }

    companion object {
        /**
         * Also the key the month is restored from after the process is recreated, so renaming it
         * loses a month saved under the old key.
         */
        const val KEY_MONTH = "month"
        private val TITLE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
    }
}
