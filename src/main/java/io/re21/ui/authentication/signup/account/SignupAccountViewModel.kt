/*
 * Holds the signup account form: LiveData inputs for each field, option lists for gender, region
 * state and township, per-field error streams, and a state flow for terms acceptance. State
 * options load through the statesRefresh trigger. Township options reload whenever stateInput
 * changes, and each state change clears the chosen township. Each change to date of birth runs
 * validateDateOfBirth through an observer held for the view model's life and removed in onCleared.
 * The fragment writes server-side errors into the public error streams.
 */
package io.re21.ui.authentication.signup.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import app.profile.PointsRepositoryHolder

import app.validation.FormError

import io.re21.R
import io.re21.repository.auth.AuthRepository
import io.re21.vo.Image
import io.re21.vo.Re21Gender
import io.re21.vo.RegionState
import io.re21.vo.Resource
import io.re21.vo.Township

import java.time.LocalDate
import java.time.Period
import java.time.ZoneId

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import app.net.Event
import app.net.SingleEventLiveData

import mfi.MfiFilterUseCase
import mfi.MfiSortUseCase

import signupaccount.SignupAccountAction
import signupaccount.SignupAccountUiState
import signupaccount.TosAction

class SignupAccountViewModel(
    pointsRepositoryHolder: PointsRepositoryHolder,
    @JvmField val authRepository: AuthRepository,
    private val mfiFilterUseCase: MfiFilterUseCase,
    private val mfiSortUseCase: MfiSortUseCase
) : ViewModel() {
    /**
     * Each new Event written here starts a fresh load of the state options.
     */
    private val statesRefresh = MutableLiveData<Event<Unit>>()

    val genders = MutableLiveData<Resource<List<Re21Gender>>>()

    @JvmField val signupStatus = MutableLiveData<Event<SignupAccountAction>>()
    /**
     * The same object as signupStatus, exposed read-only.
     */
    val accountEventsView: LiveData<Event<SignupAccountAction>> = signupStatus

    val nameInput = MutableLiveData<String?>()
    val genderInput = MutableLiveData<Re21Gender?>()
    val dateOfBirthInput = MutableLiveData<LocalDate?>()
    val phoneNumberInput = MutableLiveData<String?>()
    val imageInput = MutableLiveData<Image?>()

    val stateInput = MutableLiveData<RegionState?>()
    @JvmField val townshipInput = MutableLiveData<Township?>()

    /**
     * Each trigger emits loading first, then the filter use case's result. The liveData block
     * starts only while stateOptions has an active observer.
     */
    val stateOptions = Transformations.switchMap(statesRefresh) {
        liveData {
            emit(Resource.loading<List<RegionState>>())
            @Suppress("UNCHECKED_CAST")
            emit(mfiFilterUseCase(Unit) as Resource<List<RegionState>>)
        }
    }
    /**
     * A null state yields a LiveData that never emits. A non-null state emits loading, then the
     * sort use case's result for that state's id as a string.
     */
    val townshipOptions = Transformations.switchMap(stateInput) { state ->
        if (state == null) {
            MutableLiveData<Resource<List<Township>>>()
        } else {
            liveData {
                emit(Resource.loading<List<Township>>())
                @Suppress("UNCHECKED_CAST")
                emit(mfiSortUseCase(MfiSortUseCase.Param(state.id.toString())) as Resource<List<Township>>)
            }
        }
    }

    /**
     * Copied from navigation arguments by the fragment on each view creation.
     */
    var password: String = ""
    var confirmPassword: String = ""

    @JvmField val nameErrors = MutableLiveData<Event<FormError>>()
    val nameErrorsView: LiveData<Event<FormError>> = nameErrors

    @JvmField val genderErrors = MutableLiveData<Event<FormError>>()
    val genderErrorsView: LiveData<Event<FormError>> = genderErrors

    private val dateErrors = MutableLiveData<Event<FormError>>()
    val dateErrorsView: LiveData<Event<FormError>> = dateErrors

    @JvmField val phoneErrors = MutableLiveData<Event<FormError>>()
    val phoneErrorsView: LiveData<Event<FormError>> = phoneErrors

    @JvmField val stateErrors = MutableLiveData<Event<FormError>>()
    val stateErrorsView: LiveData<Event<FormError>> = stateErrors

    @JvmField val townshipErrors = MutableLiveData<Event<FormError>>()
    val townshipErrorsView: LiveData<Event<FormError>> = townshipErrors

    val toastEvents = SingleEventLiveData<String>()

    private val formStateFlow = MutableStateFlow(SignupAccountUiState())
    val formState: StateFlow<SignupAccountUiState> = formStateFlow.asStateFlow()
    /** The same state, under the name the screen's collectors read it by. */
    val uiState: StateFlow<SignupAccountUiState> get() = formState

    /**
     * Validates on each change, so clearing the date immediately shows the required error.
     */
    private val dateOfBirthObserver = Observer<LocalDate?> { validateDateOfBirth() }
    /**
     * Choosing or changing a state clears the township, whose options belong to the previous
     * state.
     */
    private val stateObserver = Observer<RegionState?> { townshipInput.value = null }

    fun onEvent(event: TosAction) {
        when (event) {
            is TosAction.TosCheckChanged -> {
                // Writes only on a real change, which avoids repeated emissions when the checkbox
                // reports the same value.
                if (formState.value.tosAccepted != event.checked) {
                    formStateFlow.update { SignupAccountUiState.copy(it, event.checked, 11) }
                }
            }
            is TosAction.TosLinkClicked -> {
                // A link click always writes a new state through the same copy helper, whatever
                // the checkbox holds.
                formStateFlow.update { SignupAccountUiState.copy(it, false, 15) }
            }
        }
    }

    init {
        // Setting the trigger here means the state options load as soon as stateOptions is first
        // observed.
        statesRefresh.value = Event(Unit)
        genders.value = Resource.success(Re21Gender.values().toList())
        // Neither input holds a value yet, so these observers first fire on the first write, not
        // on registration.
        dateOfBirthInput.observeForever(dateOfBirthObserver)
        stateInput.observeForever(stateObserver)
    }

    /**
     * Observers registered with observeForever stay attached until removed, so both are detached
     * here.
     */
    override fun onCleared() {
        dateOfBirthInput.removeObserver(dateOfBirthObserver)
        stateInput.removeObserver(stateObserver)
    }

    fun validateDateOfBirth(): Boolean {

        return if (dateOfBirthInput.value == null) {
            dateErrors.value = Event(FormError.ClientValidationError(R.string.error_input_required))
            false
        } else {
            val today = LocalDate.now(ZoneId.systemDefault())

            // Period.between counts whole years. Someone one day short of their thirteenth
            // birthday gets 12 years and is rejected. On that birthday, using the system zone's
            // today, they get 13 and pass.
            val diff = Period.between(dateOfBirthInput.value!!, today)
            if (diff.years < 13) {
                dateErrors.value = Event(FormError.ClientValidationError(R.string.error_signup_dob_invalid))
                false
            } else {
                // Emitting NoError replaces any earlier date error shown on the field.
                dateErrors.value = Event(FormError.NoError.INSTANCE)
                true
            }
        }
    }

}
