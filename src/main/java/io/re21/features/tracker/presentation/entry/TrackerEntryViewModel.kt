/*
 * Holds the state of the transaction entry form and turns user actions into state changes. The
 * constructor reads the navigation arguments from the SavedStateHandle. It then launches the
 * observer coroutines in viewModelScope, so they stop when the ViewModel is cleared: book types,
 * the type and amount watchers, and edit-mode loading when an argument is present. The screen
 * sends TrackerEntryAction values to handleEvent, which routes each one to a small update method.
 * That method skips unchanged values and otherwise copies a new TrackerEntryUiState into the one
 * shared MutableStateFlow. Saving validates amount, category and book type, writes the errors into
 * that state, and goes on only when all three pass.
 */
package io.re21.features.tracker.presentation.entry

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracker.model.TransactionCategory
import io.re21.R
import io.re21.features.tracker.domain.entities.TransactionType
import io.re21.features.tracker.presentation.model.UiTransactionBookType
import io.re21.features.tracker.presentation.model.UiTransactionEditArg
import io.re21.features.tracker.presentation.model.mappers.UiTransactionBookTypeMapper
import io.re21.vo.Image
import io.re21.vo.UserHelper
import java.io.Serializable
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.sync.SyncScheduler
import tracker.entry.observers.deleteEditedTransaction
import tracker.entry.observers.loadBookTypes
import tracker.entry.observers.saveTransaction
import tracker.entry.observers.setupEditMode
import tracker.entry.observers.watchAmountChanged
import tracker.entry.observers.watchTransactionTypeChanged
import tracker.entry.observers.copy
import tracker.entry.observers.TrackerEntryAction
import tracker.entry.observers.TrackerEntryUiState
import app.tracker.flows.SyncPendingTransactionsUseCase
import app.tracker.flows.SyncTransactionsUseCase
import app.tracker.flows.TrackerEntryUseCase
import app.tracker.flows.TransactionFlagUseCase
import app.text.Summary
import validation.ValidationResult

/**
 * The use cases, mapper and scheduler are internal rather than private, so module code outside the
 * class can use them.
 */
class TrackerEntryViewModel(
    savedStateHandle: SavedStateHandle,
    internal val transactionRepository: TransactionFlagUseCase,
    internal val categoryRepository: TrackerEntryUseCase,
    internal val accountRepository: SyncPendingTransactionsUseCase,
    internal val userRepository: SyncTransactionsUseCase,
    internal val bookTypeMapper: UiTransactionBookTypeMapper,
    internal val tasks: SyncScheduler,
    private val userHelper: UserHelper
) : ViewModel() {

    /**
     * Single source of truth for the form; it starts from TrackerEntryUiState.DEFAULT and is
     * replaced through update and copy, never changed in place.
     */
    internal val _uiState = MutableStateFlow(TrackerEntryUiState.DEFAULT)
    /**
     * Returns the same mutable flow, giving module code write access under another name.
     */
    internal val stateFlow get() = _uiState
    /**
     * Read-only view for the UI; collectors cannot set values through it.
     */
    val uiState = _uiState.asStateFlow()
    /** The same state, under the name the form's observers read it by. */
    val state get() = uiState
    /**
     * True until the first InitTransactionType event is handled and never reset, so the initial
     * type is applied at most once per ViewModel instance.
     */
    private var firstEventPending = true

    init {
        // The argument is optional, and without the key the form opens for a new transaction; a
        // key stored with a null value, as the list screen stores for new entries, also yields
        // null here.
        val uiArg: UiTransactionEditArg? =
            if (!savedStateHandle.contains("transactionEditArg")) null else {
                // The argument type must be Parcelable or Serializable to be read from the handle;
                // otherwise construction fails with this exception.
                if (!Parcelable::class.java.isAssignableFrom(UiTransactionEditArg::class.java) &&
                    !Serializable::class.java.isAssignableFrom(UiTransactionEditArg::class.java)
                ) {
                    throw UnsupportedOperationException(
                        UiTransactionEditArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                savedStateHandle.get<UiTransactionEditArg>(
                    "transactionEditArg"
                )
            }
        // A missing key and a null value both throw, which fails ViewModel creation; the value
        // itself is not kept.
        if (!savedStateHandle.contains("title")) {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle.get<String>("title")
            ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        // Each watcher runs in its own coroutine, so a long-running collector does not block the
        // others, and viewModelScope cancels them all on clear.
        viewModelScope.launch { loadBookTypes() }
        viewModelScope.launch { watchTransactionTypeChanged(this@TrackerEntryViewModel) }
        uiArg?.let {
            // Edit mode and the id are set synchronously before setupEditMode starts, so the first
            // state that observers see already reflects editing.
            _uiState.update {
                it.copy(
                    isInEditMode = true,
                    transactionId = uiArg.transactionId
                )
            }
            val txnId = uiArg.transactionId
            viewModelScope.launch { setupEditMode(txnId) }
        }
        viewModelScope.launch { watchAmountChanged() }
    }

    fun handleEvent(event: TrackerEntryAction) {
        when (event) {
            is TrackerEntryAction.InitTransactionType -> {
                // Check if this is the first event requiring initialisation
                if (!firstEventPending) return
                firstEventPending = false
                updateType(event.type)
            }
            is TrackerEntryAction.TransactionTypeChanged -> updateType(event.type)
            is TrackerEntryAction.AmountChanged -> updateAmount(event.amount)
            is TrackerEntryAction.DateChanged -> updateDate(event.dateInMillis)
            is TrackerEntryAction.CategoryChanged -> updateCategory(event.category)
            is TrackerEntryAction.NoteChanged -> updateNote(event.note)
            is TrackerEntryAction.BookTypeChanged -> updateBookType(event.bookType)
            is TrackerEntryAction.ImageChanged -> updateImages(event.images)
            is TrackerEntryAction.SaveRequested -> saveTransaction()
            is TrackerEntryAction.BackRequested -> {
                // Runs deleteEditedTransaction in a coroutine; what it removes is decided by that
                // function.
                deleteTransaction()
            }
            is TrackerEntryAction.DismissRequested -> _uiState.update {
                it.copy(dismissed = false)
            }
        }
    }

    fun updateType(type: TransactionType) {
        // Public, so other code can set the type directly; an equal value returns early without
        // touching the flow.
        if (type == _uiState.value.transactionType) return
        _uiState.update {
            it.copy(transactionType = type)
        }
    }

    private fun updateAmount(amount: BigDecimal?) {
        Logger.debug("updateAmount BigDecimal called: $amount")
        // The first log records every call, the second only calls that change the amount; a null
        // amount is accepted and clears the field.
        if (amount == uiState.value.amount) return
        Logger.debug("updateAmount BigDecimal: $amount")
        _uiState.update {
            it.copy(amount = amount)
        }
    }

    private fun updateDate(dateInMillis: Long) {
        // The millis are read as a UTC instant, so the stored day is the UTC calendar day whatever
        // the device's zone: 86_399_999 gives 1970-01-01 and 86_400_000 gives 1970-01-02.
        val date = Instant.ofEpochMilli(dateInMillis).atOffset(ZoneOffset.UTC).toLocalDate()
        if (date == uiState.value.date) return
        _uiState.update {
            it.copy(date = date)
        }
    }

    private fun updateCategory(category: TransactionCategory?) {
        if (category == uiState.value.category) return
        _uiState.update {
            it.copy(category = category)
        }
    }

    private fun updateNote(note: String) {
        if (note == uiState.value.note) return
        _uiState.update {
            it.copy(note = note)
        }
    }

    private fun updateImages(images: List<Image>) {
        if (uiState.value.images == images) return
        _uiState.update {
            it.copy(images = images)
        }
    }

    private fun updateBookType(bookType: UiTransactionBookType) {
        if (bookType == uiState.value.bookType) return
        _uiState.update {
            it.copy(bookType = bookType)
        }
    }

    private fun saveTransaction() {
        // This snapshot is taken before the error fields are written, and it is what gets saved,
        // so the errors written below are not part of it.
        val uiModel = uiState.value
        // Validate
        val amountResult: ValidationResult = when {
            // Null and zero amounts both count as missing input.
            uiModel.amount == null || uiModel.amount == BigDecimal.ZERO -> ValidationResult(
                false,
                Summary.Resource(R.string.error_input_required)
            )
            else -> ValidationResult()
        }

        val categoryResult: ValidationResult = when (uiModel.category) {
            null -> ValidationResult(
                false,
                Summary.Resource(R.string.error_input_required)
            )
            else -> ValidationResult()
        }

        val bookTypeResult: ValidationResult = when (uiModel.bookType) {
            null -> ValidationResult(
                false, Summary.Resource(R.string.error_input_required)
            )
            else -> ValidationResult()
        }
        Logger.debug("saveTransaction: Amount: ${uiModel.amount}")
        // Update validation state
        _uiState.update {
            it.copy(
                amountError = amountResult.error,
                categoryError = categoryResult.error,
                bookTypeError = bookTypeResult.error
            )
        }
        // Example: an amount of 12.50 and a category but no book type leaves hasError true, so
        // nothing is logged or saved.
        val hasError = listOf(amountResult, categoryResult, bookTypeResult).any {
            !it.isValid
        }
        if (hasError) return // Form is not complete and valid

        // Log analytics
        val transaction = uiState.value
        // The event name is the lowercased type name plus "_added"; Locale.ROOT keeps the device
        // language from changing the letters.
        val analyticsEvent = "${transaction.transactionType.name.lowercase(Locale.ROOT)}_added"
        // Missing values go in as nulls; the logged-in user is looked up twice, once for each id.
        val analyticsParams = bundleOf(
            "amount" to transaction.amount?.toString(),
            "type" to transaction.transactionType.name,
            "categoryId" to transaction.category?.id,
            "userId" to userHelper.getLoggedInUser()?.id,
            "clientId" to userHelper.getLoggedInUser()?.clientId
        )
        // Analytics is sent before the save coroutine starts, so the event is logged whatever the
        // outcome of the save.
        Firebase.analytics.logEvent(analyticsEvent, analyticsParams)

        // Save the validated state
        viewModelScope.launch {
            // This call takes the state as an argument, so it resolves to the imported observer
            // function, not to this private method with no parameters.
            saveTransaction(uiModel)
        }
    }

    private fun deleteTransaction() {
        viewModelScope.launch {
            deleteEditedTransaction()
        }
    }

    companion object {
        @JvmStatic
        fun resetState(viewModel: TrackerEntryViewModel) {
            viewModel._uiState.update {
                it.copy(dismissed = true)
            }
        }
    }
}
